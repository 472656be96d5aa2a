/*
 * Declares the binding for the form_activity_form_operate_tip layout. It exposes no view fields,
 * only one bindable ClickCallback named tip. A subclass implements setTip, and getTip returns the
 * protected field as it stands. The static inflate and bind overloads all resolve to
 * ViewDataBinding helpers with this single layout id, and the overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormActivityOperateTipBinding extends ViewDataBinding {
    @Bindable
    protected ClickCallback tip;

    /**
     * The layout gives no views to keep, so the constructor only passes the component, the root
     * and the local field count up to ViewDataBinding.
     */
    protected FormActivityOperateTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass implements this. null is allowed.
     */
    public abstract void setTip(@Nullable ClickCallback tip);

    @Nullable
    public ClickCallback getTip() {
        return tip;
    }

    /**
     * Deprecated. Inflates under root with a caller-supplied component, and attaches only if
     * attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static FormActivityOperateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormActivityOperateTipBinding>inflateInternal(inflater, R.layout.form_activity_form_operate_tip, root, attachToRoot, component);
    }
    @NonNull
    public static FormActivityOperateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. Inflates with no parent, so the result is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static FormActivityOperateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FormActivityOperateTipBinding>inflateInternal(inflater, R.layout.form_activity_form_operate_tip, null, false, component);
    }
    @NonNull
    public static FormActivityOperateTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view that came from form_activity_form_operate_tip, using the default
     * component.
     */
    public static FormActivityOperateTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormActivityOperateTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormActivityOperateTipBinding)bind(component, view, R.layout.form_activity_form_operate_tip);
    }
}
