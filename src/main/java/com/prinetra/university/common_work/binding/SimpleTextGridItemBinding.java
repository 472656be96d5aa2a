/*
 * Declares the binding type for common_simple_text_grid_item, which exposes one TextView and no
 * variables. Every bind and inflate overload ends in a ViewDataBinding call with that layout id
 * and casts the result to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class SimpleTextGridItemBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it keeps referring to the view passed in at
     * construction.
     */
    @NonNull
    public final TextView textView;

    protected SimpleTextGridItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * The view must already be inflated from common_simple_text_grid_item, since that is the
     * layout id the library resolves against.
     */
    public static SimpleTextGridItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleTextGridItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((SimpleTextGridItemBinding)ViewDataBinding.bind(component, view, R.layout.common_simple_text_grid_item));
    }

    @NonNull
    public static SimpleTextGridItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached with no parent, so the root gets no layout parameters from a parent.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleTextGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent is used only for layout parameters and the caller must
        // add the root itself.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleTextGridItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((SimpleTextGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_simple_text_grid_item, parent, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static SimpleTextGridItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Shorthand for the four-argument form with parent null and attachToParent false.
        return ((SimpleTextGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_simple_text_grid_item, null, false, component));
    }

}
