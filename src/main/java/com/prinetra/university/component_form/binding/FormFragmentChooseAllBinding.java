/*
 * Declares the binding for the form_fragment_univ_choose_all layout. It has no bindable variables
 * and exposes a single FrameLayout named container. The static inflate overloads inflate the
 * layout, and the bind overloads wrap an existing view. All of them pass the same layout id to
 * ViewDataBinding helpers, and the ones without a component use DataBindingUtil's default.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormFragmentChooseAllBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Only container is kept. The base class receives the component, the root and the local field
     * count unchanged.
     */
    protected FormFragmentChooseAllBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Deprecated. It takes an explicit component and inflates under root, attaching only when
     * attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static FormFragmentChooseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormFragmentChooseAllBinding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_all, root, attachToRoot, component);
    }
    @NonNull
    public static FormFragmentChooseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. The view is inflated without a parent and left detached.
     */
    @Deprecated
    @NonNull
    public static FormFragmentChooseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FormFragmentChooseAllBinding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_all, null, false, component);
    }
    @NonNull
    public static FormFragmentChooseAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view that was already inflated from form_fragment_univ_choose_all, with the default
     * component.
     */
    public static FormFragmentChooseAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the layout id matching the one this type was declared for.
     */
    @Deprecated
    public static FormFragmentChooseAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormFragmentChooseAllBinding)bind(component, view, R.layout.form_fragment_univ_choose_all);
    }
}
