/*
 * Binds the form_item_tb_style layout, which has a single label, to a FormTbStyle value. The value
 * is held in the bindable field mTbStyle. A concrete subclass implements setTbStyle so that it
 * stores the value and pushes it to the view. Static factories inflate the layout or bind an
 * existing root, and cast the result to this abstract type.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormTbStyle;

public abstract class FormItemTbStyleBinding extends ViewDataBinding {
    @Bindable
    protected FormTbStyle mTbStyle;

    @NonNull
    public final TextView label;

    protected FormItemTbStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    /**
     * Implemented by the concrete subclass, which keeps mTbStyle and the label in step. Null is
     * accepted.
     */
    public abstract void setTbStyle(@Nullable FormTbStyle tbStyle);

    @Nullable
    public FormTbStyle getTbStyle() {
        // Returns the stored value, not anything read back from the label.
        return mTbStyle;
    }

    /**
     * Uses the default component, with no parent and no attach.
     */
    @NonNull
    public static FormItemTbStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormItemTbStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormItemTbStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here or below, with the form_item_tb_style layout id fixed, so
        // the cast holds.
        return (FormItemTbStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_tb_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FormItemTbStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FormItemTbStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_tb_style, null, false, bindingComponent);
    }

    /**
     * Looks up or creates the binding for a root inflated from form_item_tb_style.
     */
    public static FormItemTbStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemTbStyleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FormItemTbStyleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_tb_style);
    }
}
