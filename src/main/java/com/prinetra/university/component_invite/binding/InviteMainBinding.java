/*
 * Ties the activity_invite_main layout to code. It keeps final fields for five image views, seven
 * text views and a ViewFlipper. It also declares two bindable variables, a title bean and a click
 * callback, each with a getter and an abstract setter that the concrete subclass implements. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout, supplying the default binding component when none is given. Callers get an
 * instance from a factory and then set both variables; either may be null.
 */
package com.prinetra.university.component_invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_invite.R;

public abstract class InviteMainBinding extends ViewDataBinding {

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
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final TextView textViewFour;

    @NonNull
    public final TextView textViewFive;

    @NonNull
    public final TextView textViewSix;

    @NonNull
    public final TextView textViewSeven;

    @NonNull
    public final ViewFlipper flipper;

    /**
     * Readable here only through getTitleBean. The abstract setTitleBean leaves assigning it and
     * updating the views to the subclass.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;
    /**
     * Follows the same pattern for the click callback behind getCommonBean and setCommonBean.
     */
    @androidx.databinding.Bindable
    protected ClickCallback commonBean;

    /**
     * Views arrive already looked up, in parameter order, and are stored without checks even
     * though the fields are marked NonNull.
     */
    protected InviteMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree, ImageView imageViewFour, ImageView imageViewFive, TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textViewSix, TextView textViewSeven, ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.imageViewFive = imageViewFive;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.flipper = flipper;
    }

    @Nullable
    public ClickCallback getCommonBean() {
        return commonBean;
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    public abstract void setCommonBean(@Nullable ClickCallback bean);

    public abstract void setTitleBean(@Nullable TitleCommonBean bean);

    @NonNull
    public static InviteMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the (inflater, component) overload, so the view is made with no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding made for activity_invite_main being an InviteMainBinding.
        return (InviteMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InviteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InviteMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_main, null, false, component);
    }

    public static InviteMainBinding bind(@NonNull View view) {
        // Binds a view tree that already exists from activity_invite_main, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (InviteMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_main);
    }
}
