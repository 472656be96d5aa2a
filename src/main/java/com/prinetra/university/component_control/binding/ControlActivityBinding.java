/*
 * Declares the Android data binding for the control_activity_control layout. It exposes the
 * layout's views as final fields and holds two bindable variables, presenter and titleBean, whose
 * setters are left to ControlActivityBindingImpl. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when the caller gives none, and casts the result to this
 * type. Callers read views from the fields and push data through the setters, which schedule the
 * views to update on the next rebind.
 */
package com.prinetra.university.component_control.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_control.R;

public abstract class ControlActivityBinding extends ViewDataBinding {
    /**
     * These are written by the subclass setters, which also mark them dirty; assigning the fields
     * directly sets no dirty bit, so no rebind follows.
     */
    @Bindable protected ClickCallback presenter;
    @Bindable protected TitleCommonBean titleBean;
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvLabelYear;
    @NonNull public final LinearLayout layoutBottom;
    @NonNull public final LinearLayout layoutLi;
    @NonNull public final LinearLayout layoutWen;
    @NonNull public final RecyclerView rvData;
    @NonNull public final TextView tvProv;
    @NonNull public final TextView tvYear;

    /**
     * ControlActivityBindingImpl passes the view arguments from fixed slots of its mapped bindings
     * array, so their order here must match that call.
     */
    protected ControlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, TextView tvLabelYear, LinearLayout layoutBottom,
            LinearLayout layoutLi, LinearLayout layoutWen, RecyclerView rvData, TextView tvProv,
            TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvLabelYear = tvLabelYear;
        this.layoutBottom = layoutBottom;
        this.layoutLi = layoutLi;
        this.layoutWen = layoutWen;
        this.rvData = rvData;
        this.tvProv = tvProv;
        this.tvYear = tvYear;
    }

    public abstract void setPresenter(@Nullable
    ClickCallback presenter);

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    public abstract void setTitleBean(@Nullable
    TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ControlActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ControlActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.control_activity_control, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ControlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ControlActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.control_activity_control, null, false, component);
    }

    public static ControlActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a control_activity_control layout.
        return (ControlActivityBinding)ViewDataBinding.bind(component, view, R.layout.control_activity_control);
    }
}
