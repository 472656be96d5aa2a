/*
 * Exposes the views of the hp_dialog_pici_select layout, a RecyclerView list and a title TextView,
 * and creates instances by inflating that layout or by binding an existing root. All six factories
 * resolve through ViewDataBinding with the same layout id and cast the result to this abstract
 * type. The overloads without a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class PiciSelectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleView;

    protected PiciSelectBinding(Object _bindingComponent, View root, int _localFieldCount,
            RecyclerView listView, TextView titleView) {
        // The superclass records the component and root first, and then the two view references
        // are kept for callers.
        super(_bindingComponent, root, _localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
    }

    @NonNull
    public static PiciSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form supplies the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PiciSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // Passing a parent gives the root that parent's layout params. attachToRoot true also adds
        // the root to it.
        return (PiciSelectBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.hp_dialog_pici_select, root, attachToRoot, _component);
    }

    @NonNull
    public static PiciSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PiciSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _component) {
        // No parent and no attach: the caller receives a detached root and must place it itself.
        return (PiciSelectBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.hp_dialog_pici_select, null, false, _component);
    }

    public static PiciSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PiciSelectBinding bind(@NonNull View view, @Nullable Object _component) {
        // The view must come from hp_dialog_pici_select, since the cast depends on the binding
        // that layout id resolves to.
        return (PiciSelectBinding) ViewDataBinding
                .bind(_component, view, R.layout.hp_dialog_pici_select);
    }
}
