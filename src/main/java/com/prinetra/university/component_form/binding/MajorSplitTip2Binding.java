/*
 * Binds the form_item_major_split_tip_2 layout and exposes no view fields or bindable variables. A
 * caller can reach its views only through getRoot() of the returned binding. Overloads without a
 * component pass DataBindingUtil's default component to the @Deprecated ones, which cast the
 * ViewDataBinding result.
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

public abstract class MajorSplitTip2Binding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding, because there are no views or nested bindings to store.
     */
    protected MajorSplitTip2Binding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * The view should be the root of this layout, because the result is cast to this type.
     */
    public static MajorSplitTip2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MajorSplitTip2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is detached, so the caller must add getRoot() to a hierarchy.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MajorSplitTip2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent means no parent layout parameters are applied.
        return (MajorSplitTip2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_major_split_tip_2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MajorSplitTip2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (MajorSplitTip2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_major_split_tip_2, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static MajorSplitTip2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if ViewDataBinding builds a subclass of this type for this layout
        // id.
        return (MajorSplitTip2Binding) ViewDataBinding.bind(component, view, R.layout.form_item_major_split_tip_2);
    }

    @NonNull
    public static MajorSplitTip2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot true with a non-null viewGroup adds the root to that parent.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
