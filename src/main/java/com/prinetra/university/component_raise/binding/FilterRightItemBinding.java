/*
 * Gives typed access to the raise_item_filter_right views: a RecyclerView and a label TextView,
 * both supplied by the concrete subclass through the protected constructor. The static inflate
 * overloads build the layout from scratch and can attach it to a parent. bind instead wraps a view
 * that was inflated from the same layout elsewhere. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_raise.R;

public abstract class FilterRightItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView label;

    /**
     * Both views arrive already located by the subclass and are stored in final fields, so they
     * cannot be replaced after construction.
     */
    protected FilterRightItemBinding(Object component, View root, int localFieldCount
                                    , RecyclerView recyclerView, TextView label
    ) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.label = label;
    }

    @NonNull
    public static FilterRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root is used only for
        // layout params.
        return (FilterRightItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_filter_right, root, attachToRoot, component);
    }

    @NonNull
    public static FilterRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return (FilterRightItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_filter_right, null, false, component);
    }

    public static FilterRightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterRightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from raise_item_filter_right; the layout id selects the binding class
        // that is built for it.
        return (FilterRightItemBinding) ViewDataBinding.bind(component, view, R.layout.raise_item_filter_right);
    }
}
