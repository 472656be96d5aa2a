/*
 * Declares the data binding for the control_activity_share layout. Its layouts, list and label
 * views are exposed as final fields, and its single bindable variable, presenter, has a setter
 * left to ControlShareBindingImpl. Callers inflate or bind through the static overloads, each of
 * which reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * the default component when none is passed. They then read views from the fields and set the
 * presenter, which handles clicks on the four label TextViews.
 */
package com.prinetra.university.component_control.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_control.R;

public abstract class ControlShareBinding extends ViewDataBinding {
    /**
     * This is assigned by setPresenter in ControlShareBindingImpl, which also marks it dirty so
     * that executeBindings re-attaches the click listeners.
     */
    @Bindable protected ClickCallback presenter;
    @NonNull public final LinearLayout layoutBottom;
    @NonNull public final LinearLayout layoutContent;
    @NonNull public final LinearLayout layoutLi;
    @NonNull public final LinearLayout layoutMix;
    @NonNull public final LinearLayout layoutMixLs;
    @NonNull public final LinearLayout layoutMixWuli;
    @NonNull public final LinearLayout layoutWen;
    @NonNull public final RecyclerView rvData;
    @NonNull public final TextView tvLabelLi;
    @NonNull public final TextView tvLabelWen;
    @NonNull public final TextView tvLabelMix;
    @NonNull public final TextView tvProv;
    @NonNull public final TextView tvLabelMixLs;
    @NonNull public final TextView tvYear;

    /**
     * ControlShareBindingImpl passes the fourteen view arguments from fixed slots of its mapped
     * bindings array, so their order here must match that call.
     */
    protected ControlShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutBottom, LinearLayout layoutContent, LinearLayout layoutLi,
            LinearLayout layoutMix, LinearLayout layoutMixLs, LinearLayout layoutMixWuli,
            LinearLayout layoutWen, RecyclerView rvData, TextView tvLabelLi, TextView tvLabelWen,
            TextView tvLabelMix, TextView tvProv, TextView tvLabelMixLs, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutLi = layoutLi;
        this.layoutMix = layoutMix;
        this.layoutMixLs = layoutMixLs;
        this.layoutMixWuli = layoutMixWuli;
        this.layoutWen = layoutWen;
        this.rvData = rvData;
        this.tvLabelLi = tvLabelLi;
        this.tvLabelWen = tvLabelWen;
        this.tvLabelMix = tvLabelMix;
        this.tvProv = tvProv;
        this.tvLabelMixLs = tvLabelMixLs;
        this.tvYear = tvYear;
    }

    public abstract void setPresenter(@Nullable
    ClickCallback presenter);

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    /**
     * Inflates with no parent and no attachment, using DataBindingUtil's default component.
     */
    @NonNull
    public static ControlShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControlShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case the inflated view is neither attached nor given parent
        // layout params.
        return (ControlShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.control_activity_share, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ControlShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ControlShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.control_activity_share, null, false, component);
    }

    public static ControlShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a control_activity_share layout.
        return (ControlShareBinding)ViewDataBinding.bind(component, view, R.layout.control_activity_share);
    }
}
