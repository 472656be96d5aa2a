/*
 * Gives typed access to the name, operate and time text views of the invite_item_friend layout,
 * plus static factories to inflate that layout or bind to an existing view. The overloads without
 * a component forward to those with one, using DataBindingUtil's default component. Those call the
 * base class's inflateInternal or bind with R.layout.invite_item_friend and cast the result to
 * this type.
 */
package com.prinetra.university.component_invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_invite.R;

public abstract class InviteFriendItemBinding extends ViewDataBinding {

    /**
     * The views come from the subclass in this exact order. All three are TextViews, so swapping
     * two arguments would still compile but would bind the wrong view.
     */
    protected InviteFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText
            , TextView operateText
            , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.operateText = operateText;
        this.timeText = timeText;
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView operateText;
    @NonNull
    public final TextView timeText;

    @Deprecated
    @NonNull
    public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. The cast holds only for
        // a binding of this layout.
        return (InviteFriendItemBinding) inflateInternal(inflater, R.layout.invite_item_friend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root to a container itself.
        return (InviteFriendItemBinding) inflateInternal(inflater, R.layout.invite_item_friend, null, false, component);
    }

    @Deprecated
    public static InviteFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an invite_item_friend layout for the cast to succeed.
        return (InviteFriendItemBinding) bind(component, view, R.layout.invite_item_friend);
    }

    @NonNull
    public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InviteFriendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
