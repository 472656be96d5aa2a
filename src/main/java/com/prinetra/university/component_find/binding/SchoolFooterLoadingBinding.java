/*
 * Binds the item_school_footer_loading layout, whose only referenced view is loadingText. It
 * provides the same inflate and bind factories as the other bindings in this package, and all of
 * them resolve through ViewDataBinding with that layout id.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class SchoolFooterLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText;

    /**
     * Stores the single TextView. Any other view in the hierarchy is reached through getRoot().
     */
    protected SchoolFooterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
    }

    @NonNull
    public static SchoolFooterLoadingBinding inflate(@NonNull LayoutInflater inflater
        ) {
        // Supplies the default component, then the two-argument overload inflates detached, with a
        // null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolFooterLoadingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SchoolFooterLoadingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent
        , @Nullable Object component) {
        // Passing a parent with attachToParent false lets LayoutInflater apply the parent's layout
        // params while the caller adds the view itself.
        return (SchoolFooterLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_school_footer_loading
            , parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SchoolFooterLoadingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return (SchoolFooterLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_school_footer_loading
            , null, false, component);
    }

    public static SchoolFooterLoadingBinding bind(@NonNull View view) {
        // Delegates using the default component.
        return bindToComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolFooterLoadingBinding bindToComponent(@NonNull View view
        , @Nullable Object component) {
        // The cast holds only when the view came from item_school_footer_loading, because the
        // layout id given here selects the binding class.
        return (SchoolFooterLoadingBinding)bind(component, view, R.layout.item_school_footer_loading);
    }
}
