/*
 * Binds the form_layout_check_detail_gradient layout, which exposes a RecyclerView, to a bindable
 * gradient text string. A concrete subclass implements setGradientText to store the string and
 * apply it. Static factories inflate the layout or bind an existing root and cast the result to
 * this abstract type. FormLayoutCheckDetailBinding includes this layout as slot 6, observes it as
 * local field 1 and marks bit 0x2 when it changes as a whole.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

public abstract class FormLayoutCheckDetailGradientBinding extends ViewDataBinding {
    @Bindable
    protected String mGradientText;

    /**
     * The list is only exposed here. Its adapter and layout manager must be set by the caller.
     */
    @NonNull
    public final RecyclerView list;

    protected FormLayoutCheckDetailGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Implemented by the concrete subclass, which stores the text and updates the layout. Null is
     * accepted.
     */
    public abstract void setGradientText(@Nullable String gradientText);

    @Nullable
    public String getGradientText() {
        // Returns the stored string, not anything read back from the views.
        return mGradientText;
    }

    /**
     * Uses the default component, with no parent and no attach.
     */
    @NonNull
    public static FormLayoutCheckDetailGradientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormLayoutCheckDetailGradientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormLayoutCheckDetailGradientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads reach this call or the one below with the same layout id, so the
        // cast holds.
        return (FormLayoutCheckDetailGradientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_check_detail_gradient, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FormLayoutCheckDetailGradientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FormLayoutCheckDetailGradientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_check_detail_gradient, null, false, bindingComponent);
    }

    /**
     * Looks up or creates the binding for a root inflated from form_layout_check_detail_gradient.
     */
    public static FormLayoutCheckDetailGradientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLayoutCheckDetailGradientBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FormLayoutCheckDetailGradientBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_layout_check_detail_gradient);
    }
}
