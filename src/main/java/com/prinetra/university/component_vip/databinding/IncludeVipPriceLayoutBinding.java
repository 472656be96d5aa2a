/*
 * Wraps the include_vip_price_layout layout as a binding that exposes its two LinearLayout rows
 * and holds one VipPriceBean variable. Callers enter only through the static inflate and bind
 * methods, and each of them ends in ViewDataBinding with this layout's id, which supplies the
 * concrete subclass. Data then goes in through setPrice. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;

/**
 * Abstract because setPrice has no body here. The subclass that ViewDataBinding creates for this
 * layout supplies it.
 */
public abstract class IncludeVipPriceLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected VipPriceBean price;
    // views
    @NonNull
    public final LinearLayout layoutPriceOne;
    @NonNull
    public final LinearLayout layoutPriceTwo;

    protected IncludeVipPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPriceOne, LinearLayout layoutPriceTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPriceOne = layoutPriceOne;
        this.layoutPriceTwo = layoutPriceTwo;
    }

    // variable getters
    @Nullable
    public VipPriceBean getPrice() {
        // Returns the bean last passed to setPrice, or null if setPrice has not run yet, so
        // callers must handle null.
        return price;
    }

    // variable setters
    public abstract void setPrice(@Nullable VipPriceBean price);

    @NonNull
    public static IncludeVipPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVipPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives back a detached root view with no parent
        // layout params, and the caller must add it to a hierarchy.
        return (IncludeVipPriceLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_vip_price_layout, null,
            false, component);
    }

    @NonNull
    public static IncludeVipPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVipPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeVipPriceLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_vip_price_layout, root, attachToRoot,
            component);
    }

    public static IncludeVipPriceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVipPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (IncludeVipPriceLayoutBinding) ViewDataBinding.bind(component, view, R.layout.include_vip_price_layout);
    }
}
