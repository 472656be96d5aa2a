/*
 * Gives typed access to the five text views of the invite_item_award layout and offers static
 * factories that inflate that layout or bind to a view that is already inflated. The overloads
 * that take no component pass DataBindingUtil's default component to the overloads that take one.
 * Those call the base class's inflateInternal or bind with R.layout.invite_item_award and cast the
 * result to this type. The concrete subclass supplies the views through the protected constructor.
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

public abstract class InviteAwardItemBinding extends ViewDataBinding {

    /**
     * The subclass passes the views it found in the layout, and each one is stored in a final
     * field, so these references stay fixed for the life of the binding.
     */
    protected InviteAwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView fromText
            , TextView orderText
            , TextView timeText
            , TextView typeText
            , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fromText = fromText;
        this.orderText = orderText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.valueText = valueText;
    }

    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView orderText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView valueText;

    @Deprecated
    @NonNull
    public static InviteAwardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. The cast holds only when the
        // layout resolves to a binding of this type.
        return (InviteAwardItemBinding) inflateInternal(inflater, R.layout.invite_item_award, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InviteAwardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return (InviteAwardItemBinding) inflateInternal(inflater, R.layout.invite_item_award, null, false, component);
    }

    @Deprecated
    public static InviteAwardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an invite_item_award layout, or the cast to this type
        // fails.
        return (InviteAwardItemBinding) bind(component, view, R.layout.invite_item_award);
    }

    @NonNull
    public static InviteAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InviteAwardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteAwardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
