/*
 * Gives typed access to the single TextView of the raise_item_mark layout, along with static
 * factories that inflate or bind that layout. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those in turn call inflateInternal
 * or the base bind with raise_item_mark. No variables are declared, so MarkBindingImpl has nothing
 * to rebind.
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

public abstract class MarkBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMark;

    /**
     * MarkBindingImpl passes 0 for _localFieldCount, since it observes no fields.
     */
    protected MarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMark = tvMark;
    }

    @NonNull
    public static MarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_item_mark, null, false, component);
    }

    @NonNull
    @Deprecated
    public static MarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_item_mark, root, attachToRoot, component);
    }

    @Deprecated
    public static MarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated raise_item_mark layout.
        return (MarkBinding)bind(component, view, com.prinetra.university.component_raise.R.layout.raise_item_mark);
    }

    public static MarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
