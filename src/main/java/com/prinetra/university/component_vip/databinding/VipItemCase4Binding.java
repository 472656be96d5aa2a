/*
 * Gives typed access to the vip_item_case4 layout, which has no named views and no variables, so
 * the binding carries only its root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id; the overloads without a component argument
 * use DataBindingUtil's default component. bind does the same through ViewDataBinding.bind for a
 * view that already exists.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class VipItemCase4Binding extends ViewDataBinding {

    /**
     * There is nothing besides the root to hand over, so only the base arguments are passed.
     */
    protected VipItemCase4Binding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @androidx.annotation.NonNull
    public static VipItemCase4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipItemCase4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root lends layout params, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case4, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VipItemCase4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipItemCase4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates a detached view, with no parent and no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case4, null, false, component);
    }

    public static VipItemCase4Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipItemCase4Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // view must be the root of this item layout for the cast to hold.
        return (VipItemCase4Binding) ViewDataBinding.bind(component, view, R.layout.vip_item_case4);
    }
}
