/*
 * Declares the data binding for the control_item_list layout, which exposes no view fields and one
 * bindable variable, yearBean, a ControlYearBean whose setter is left to the implementing
 * subclass. The static inflate overloads pass the control_item_list id to
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind. Each
 * overload substitutes DataBindingUtil's default component when none is given.
 */
package com.prinetra.university.component_control.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_control.R;
import com.prinetra.university.component_control.bean.ControlYearBean;

public abstract class ControlItemListBinding extends ViewDataBinding {
    /**
     * This is written through setYearBean, whose body is in the subclass, and getYearBean returns
     * it as last set, possibly null.
     */
    @Bindable protected ControlYearBean yearBean;

    protected ControlItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setYearBean(@Nullable
    ControlYearBean yearBean);

    @Nullable
    public ControlYearBean getYearBean() {
        return yearBean;
    }

    @NonNull
    public static ControlItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new view is added to root or root only supplies its layout
     * params.
     */
    @NonNull
    public static ControlItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControlItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ControlItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.control_item_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ControlItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return (ControlItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.control_item_list, null, false, component);
    }

    public static ControlItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a control_item_list layout.
        return (ControlItemListBinding)ViewDataBinding.bind(component, view, R.layout.control_item_list);
    }
}
