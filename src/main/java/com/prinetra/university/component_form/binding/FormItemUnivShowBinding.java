/*
 * Declares the abstract binding for form_item_univ_show, which holds three included bindings and
 * no variables. The constructor registers each include with setContainedBinding, which makes this
 * binding its container. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and uses
 * DataBindingUtil's default component when the caller passes none.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemUnivShowBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FormItemUnivShowCommonBinding itemSelectInclude;
    @androidx.annotation.NonNull
    public final ItemUnivShowGroupBinding itemSecondInclude;
    @androidx.annotation.NonNull
    public final FormItemUnivShowSpecialBinding itemThirdInclude;

    /**
     * The three arguments come from the subclass that mapped the inflated views. Each must be the
     * binding for its include and is kept in a public final field so callers can reach the
     * included views.
     */
    protected FormItemUnivShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FormItemUnivShowCommonBinding itemSelectInclude, ItemUnivShowGroupBinding itemSecondInclude,
                                      FormItemUnivShowSpecialBinding itemThirdInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSelectInclude = itemSelectInclude;
        setContainedBinding(this.itemSelectInclude);
        this.itemSecondInclude = itemSecondInclude;
        setContainedBinding(this.itemSecondInclude);
        this.itemThirdInclude = itemThirdInclude;
        setContainedBinding(this.itemThirdInclude);
    }

    @androidx.annotation.NonNull
    public static FormItemUnivShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemUnivShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false means the root is inflated standalone, and the caller decides
        // where to attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_show, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FormItemUnivShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemUnivShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_show, root, attachToRoot, component);
    }

    public static FormItemUnivShowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemUnivShowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the view having been inflated from form_item_univ_show, because that
        // layout id is fixed here.
        return (FormItemUnivShowBinding) ViewDataBinding.bind(component, view, R.layout.form_item_univ_show);
    }
}
