/*
 * Abstract data-binding base for control_item_table, holding a label TextView, a CornerLayout and
 * a RecyclerView, with no bindable variables. Its static inflate and bind methods forward the
 * layout id to ViewDataBinding. When no component is given, they fill in DataBindingUtil's default
 * component.
 */
package com.prinetra.university.component_control.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ControlTableItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.view.CornerLayout layoutCorner;

    /**
     * Exposed so callers can attach an adapter and layout manager; the binding itself never fills
     * this list.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTable;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel;

    /**
     * The three views come already resolved from the subclass and are kept as final fields for the
     * life of the binding.
     */
    protected ControlTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , com.prinetra.university.plugwidget.view.CornerLayout layoutCorner
                              , androidx.recyclerview.widget.RecyclerView rvTable
                              , android.widget.TextView tvLabel
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCorner = layoutCorner;
        this.rvTable = rvTable;
        this.tvLabel = tvLabel;
    }

    /**
     * Inflates without a parent, so the root is detached and its layout_ attributes are not
     * applied to any container.
     */
    @androidx.annotation.NonNull
    public static ControlTableItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToParent as true adds the root to parent during inflation.
     */
    @androidx.annotation.NonNull
    public static ControlTableItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ControlTableItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return inflateInternal(inflater, com.prinetra.university.component_control.R.layout.control_item_table, null, false, component);
    }

    /**
     * Every inflate overload ends here or in the two-argument deprecated overload. That overload
     * passes a null parent and false.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ControlTableItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return inflateInternal(inflater, com.prinetra.university.component_control.R.layout.control_item_table, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from control_item_table, using the default component.
     */
    public static ControlTableItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlTableItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the binding created for control_item_table to be a
        // ControlTableItemBinding.
        return (ControlTableItemBinding)bind(component, view, com.prinetra.university.component_control.R.layout.control_item_table);
    }
}
