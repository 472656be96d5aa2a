/*
 * Gives typed access to the views of the raise_item_filter_left layout, whose only exposed view is
 * a single label TextView. Callers get an instance in one of two ways: by inflating that layout
 * through one of the static inflate overloads, or by wrapping an already inflated view with bind.
 * The concrete subclass finds the view and supplies the binding behaviour through the protected
 * constructor.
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

import com.prinetra.university.component_raise.R;

public abstract class FilterLeftItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView label;

    /**
     * The subclass passes in the label it has already located, so the final field is set once and
     * holds that view for the life of the binding.
     */
    protected FilterLeftItemBinding(Object component, View root, int localFieldCount
                                    , TextView label
    ) {
        super(component, root, localFieldCount);
        this.label = label;
    }

    @NonNull
    public static FilterLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the component currently set as default
        // in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return (FilterLeftItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_filter_left, root, attachToRoot, component);
    }

    @NonNull
    public static FilterLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that no parent has sized.
        return (FilterLeftItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_filter_left, null, false, component);
    }

    public static FilterLeftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for a view inflated from
        // raise_item_filter_left.
        return (FilterLeftItemBinding) ViewDataBinding.bind(component, view, R.layout.raise_item_filter_left);
    }
}
