/*
 * Declares the abstract binding for form_layout_saver and exposes its cancel and save TextViews as
 * public final fields. It has no variables or included bindings, so the constructor only stores
 * the two views. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the form_layout_saver id, using DataBindingUtil's default component
 * when none is given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormLayoutSaverBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView cancelText;
    @androidx.annotation.NonNull
    public final TextView saveText;

    /**
     * The two TextViews are stored exactly as passed. With no variables declared, this class never
     * writes to them.
     */
    protected FormLayoutSaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView cancelText, TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.saveText = saveText;
    }

    @androidx.annotation.NonNull
    public static FormLayoutSaverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLayoutSaverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable Object component) {
        // No parent is given, so the inflated root is not attached and has no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_saver, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FormLayoutSaverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLayoutSaverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                 @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_saver, root, attachToRoot, component);
    }

    public static FormLayoutSaverBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLayoutSaverBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view is bound against form_layout_saver, so the cast holds only when the view is
        // that layout's root.
        return (FormLayoutSaverBinding) ViewDataBinding.bind(component, view, R.layout.form_layout_saver);
    }
}
