/*
 * Base type for the binding of the form_layout_detail_base layout, which holds one nested binding
 * for an included bar. The static bind and inflate entry points all pass this layout's id to the
 * data binding library and cast the result to this type. The variants without a component argument
 * pass DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormLayoutDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final FormItemUnivShowBinding includedBar;

    protected FormLayoutDetailBaseBinding(Object bindingComponent, View view, int localFieldCount, FormItemUnivShowBinding formItemUnivShowBinding) {
        super(bindingComponent, view, localFieldCount);
        this.includedBar = formItemUnivShowBinding;
        // Registers the bar as a contained binding, so the library routes rebind requests from the
        // bar through this binding.
        setContainedBinding(formItemUnivShowBinding);
    }

    public static FormLayoutDetailBaseBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLayoutDetailBaseBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a root view inflated from form_layout_detail_base, because the cast relies on
        // the library returning the binding mapped to that layout id.
        return (FormLayoutDetailBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.form_layout_detail_base);
    }

    @NonNull
    public static FormLayoutDetailBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormLayoutDetailBaseBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the root comes back detached and
        // has no layout params taken from a parent.
        return (FormLayoutDetailBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_layout_detail_base, null, false, bindingComponent);
    }

    @NonNull
    public static FormLayoutDetailBaseBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormLayoutDetailBaseBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to viewGroup. When it is false,
        // viewGroup only supplies layout params.
        return (FormLayoutDetailBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_layout_detail_base, viewGroup, attachToParent, bindingComponent);
    }
}
