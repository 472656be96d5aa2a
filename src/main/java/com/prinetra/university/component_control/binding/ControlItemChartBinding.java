/*
 * Declares the data binding for the control_item_chart layout, which has no bindable variables and
 * exposes only its AAChartView and label TextView as final fields. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * When the caller supplies no component, DataBindingUtil's default component is passed, and the
 * result is cast to this type.
 */
package com.prinetra.university.component_control.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.aachartcorelib.aachartcreator.AAChartView;
import com.prinetra.university.component_control.R;

public abstract class ControlItemChartBinding extends ViewDataBinding {
    @NonNull public final AAChartView chart;
    @NonNull public final TextView tvLabel;

    /**
     * ControlItemChartBindingImpl passes 0 for _localFieldCount, since this layout tracks no
     * observable fields.
     */
    protected ControlItemChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AAChartView chart, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ControlItemChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * its layout params.
     */
    @NonNull
    public static ControlItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControlItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ControlItemChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.control_item_chart, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ControlItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return (ControlItemChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.control_item_chart, null, false, component);
    }

    public static ControlItemChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a control_item_chart layout.
        return (ControlItemChartBinding)ViewDataBinding.bind(component, view, R.layout.control_item_chart);
    }
}
