/*
 * Wraps the single text view of the common_item_text layout and offers static inflate and bind
 * helpers. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout id,
 * the bind overloads reach ViewDataBinding.bind, and an omitted binding component is replaced by
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CommonItemTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Base setup runs before the field is assigned; _localFieldCount goes to the base class
     * unchanged and sets how many observable fields it tracks.
     */
    protected CommonItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static CommonItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the parentless overload, so no container supplies layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Layout parameters come from root, and attachToRoot decides whether the view is added to
        // it.
        return (CommonItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_text, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false leaves the inflated view detached.
        return (CommonItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_text, null, false, bindingComponent);
    }

    public static CommonItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static CommonItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base result, so the view must come from common_item_text.
        return (CommonItemTextBinding)bind(bindingComponent, view, R.layout.common_item_text);
    }
}
