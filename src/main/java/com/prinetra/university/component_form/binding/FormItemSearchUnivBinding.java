/*
 * Binding for the form_item_search_univ layout that exposes two text views and declares no
 * bindable variables, so callers write to firstText and secondText themselves. Instances come from
 * the inflate factories or from bind on a view already inflated from this layout.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemSearchUnivBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Takes the two views already found by the generated subclass; _localFieldCount is passed
     * straight to the base class.
     */
    protected FormItemSearchUnivBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static FormItemSearchUnivBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component; with no parent given, the inflated root gets
        // no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormItemSearchUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormItemSearchUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for
        // form_item_search_univ.
        return (FormItemSearchUnivBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_search_univ, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FormItemSearchUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FormItemSearchUnivBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_search_univ, null, false, component);
    }

    public static FormItemSearchUnivBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemSearchUnivBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormItemSearchUnivBinding) bind(component, view, R.layout.form_item_search_univ);
    }
}
