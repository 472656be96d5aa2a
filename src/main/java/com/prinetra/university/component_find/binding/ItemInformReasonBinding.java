/*
 * Wraps the single reasonText TextView of the item_inform_reason layout and offers static inflate
 * and bind factories that produce the wrapper. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default component
 * unless the caller passes one. bind wraps a view tree already inflated from the same layout.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class ItemInformReasonBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView reasonText;

    /**
     * Passes the component, root and count of observed local fields up unchanged, and keeps the
     * one view reference.
     */
    protected ItemInformReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonText = reasonText;
    }

    @androidx.annotation.NonNull
    public static ItemInformReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemInformReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and leaves the parent and attach choice to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemInformReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, the parent only provides layout parameters, and the caller adds
        // the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_inform_reason, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemInformReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_inform_reason, null, false, component);
    }

    public static ItemInformReasonBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInformReasonBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast holds only for a view inflated from item_inform_reason.
        return (ItemInformReasonBinding)ViewDataBinding.bind(component, view, R.layout.item_inform_reason);
    }
}
