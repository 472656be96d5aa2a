/*
 * Ties the activity_invite_bouns layout to code. It keeps final fields for six image views, five
 * text views and a title frame. It also holds a bindable ClickCallback that the concrete subclass
 * attaches to some of these views as their click handler. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, using the
 * default binding component when none is passed. An instance comes from one of these factories,
 * and setCommonBean is called afterwards to attach the callback.
 */
package com.prinetra.university.component_invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_invite.R;

public abstract class InviteBonusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    @NonNull
    public final ImageView imageViewThree;

    @NonNull
    public final ImageView imageViewFour;

    @NonNull
    public final ImageView imageViewFive;

    @NonNull
    public final ImageView imageViewSix;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final TextView textViewFour;

    @NonNull
    public final TextView textViewFive;

    /**
     * Readable here through getCommonBean; only the subclass's setCommonBean assigns it. A null
     * value leaves the views without a click handler.
     */
    @androidx.databinding.Bindable
    protected ClickCallback commonBean;

    /**
     * Each view arrives already looked up by the subclass, in parameter order, and is stored
     * without checks even though the fields are marked NonNull.
     */
    protected InviteBonusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree, ImageView imageViewFour, ImageView imageViewFive, ImageView imageViewSix, FrameLayout layoutTitle, TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour, TextView textViewFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.imageViewFive = imageViewFive;
        this.imageViewSix = imageViewSix;
        this.layoutTitle = layoutTitle;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
    }

    @Nullable
    public ClickCallback getCommonBean() {
        return commonBean;
    }

    public abstract void setCommonBean(@Nullable ClickCallback bean);

    @NonNull
    public static InviteBonusBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, which inflates with no parent view and
        // does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. The result is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding made for activity_invite_bouns being an
        // InviteBonusBinding.
        return (InviteBonusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_bouns, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InviteBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InviteBonusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_bouns, null, false, component);
    }

    public static InviteBonusBinding bind(@NonNull View view) {
        // Binds a view tree that already exists from activity_invite_bouns, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteBonusBinding bind(@NonNull View view, @Nullable Object component) {
        return (InviteBonusBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_bouns);
    }
}
