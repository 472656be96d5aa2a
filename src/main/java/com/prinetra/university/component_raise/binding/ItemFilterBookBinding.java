/*
 * Holds the single TextView of the raise_item_filter_book layout and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it, returning the
 * result typed as this abstract class. Each public factory fills in DataBindingUtil's default
 * component and forwards to a deprecated variant that takes the component explicitly. Those
 * variants ask ViewDataBinding to build the concrete binding for the layout id and cast it to this
 * type.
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

public abstract class ItemFilterBookBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemName;
    /**
     * Subclasses pass the root view and their count of observed fields straight to
     * ViewDataBinding, along with the text view already looked up from the layout.
     */
    protected ItemFilterBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
    }


    @NonNull
    public static ItemFilterBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterBookBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterBookBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding built for raise_item_filter_book is this type or a
        // subclass; otherwise it throws ClassCastException.
        return ((ItemFilterBookBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_item_filter_book, root, attachToRoot, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static ItemFilterBookBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ItemFilterBookBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_item_filter_book, null, false, bindingComponent));
    }

    /**
     * Wraps a view already inflated from raise_item_filter_book instead of inflating a new one.
     */
    public static ItemFilterBookBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterBookBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFilterBookBinding)ViewDataBinding.bind(bindingComponent, view, com.prinetra.university.component_raise.R.layout.raise_item_filter_book);
    }
}
