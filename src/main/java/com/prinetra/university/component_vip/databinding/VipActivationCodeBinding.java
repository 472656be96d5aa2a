/*
 * Declares the abstract binding for the vip_activity_vip_activation_code_open layout. It holds
 * final references to eight views from that layout: an EditText, two ImageViews and five
 * TextViews. It also holds two bindable variables, a ClickCallback and a TitleCommonBean. Callers
 * get an instance through the static inflate or bind factories, which all name the same layout
 * resource and use DataBindingUtil's default component unless one is passed in. A concrete
 * subclass implements the two setters, and the getters here return whatever was last stored.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class VipActivationCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView linkText;

    /**
     * Stays null until setMainBean assigns it, so getMainBean can return null on a fresh binding.
     */
    @Bindable
    protected ClickCallback mainBean;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * The views arrive already resolved from the inflated layout, and the constructor only stores
     * them. _localFieldCount is handed to the base class unchanged.
     */
    protected VipActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText codeInput, ImageView clearIcon,
            ImageView scanIcon, TextView submitText, TextView titleText, TextView hintText, TextView noteText, TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.clearIcon = clearIcon;
        this.scanIcon = scanIcon;
        this.submitText = submitText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.linkText = linkText;
    }

    /**
     * Implemented by the concrete binding and accepts null; getMainBean reads back the same
     * protected field.
     */
    public abstract void setMainBean(@Nullable ClickCallback mainBean);

    @Nullable
    public ClickCallback getMainBean() {
        return mainBean;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    /**
     * Delegates to the four-argument inflate with the default component. With attachToRoot false,
     * the inflated root is not added to root.
     */
    @NonNull
    public static VipActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view is detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static VipActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument variant below. Both pass the
        // same layout id, so the views match the fields above.
        return ViewDataBinding.<VipActivationCodeBinding>inflateInternal(inflater, R.layout.vip_activity_vip_activation_code_open, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VipActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VipActivationCodeBinding>inflateInternal(inflater, R.layout.vip_activity_vip_activation_code_open, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one. The view should be the
     * root of vip_activity_vip_activation_code_open.
     */
    public static VipActivationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipActivationCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type, so it must be the binding
        // registered for this layout resource.
        return (VipActivationCodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vip_activity_vip_activation_code_open);
    }
}
