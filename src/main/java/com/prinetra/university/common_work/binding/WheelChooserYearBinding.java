/*
 * Wraps the dialog_wheel_chooser_year layout: cancel, confirm and title TextViews plus a WheelView
 * for picking a year. It also holds one bindable value of type ClickCallback, stored in the field
 * yearBean. The concrete subclass writes that field through setClickCallback, and getYearBean
 * reads it. The factories either inflate the layout or bind an existing root. All of them resolve
 * through ViewDataBinding with the layout id, using DataBindingUtil's default component unless one
 * is given.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.WheelView;

public abstract class WheelChooserYearBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final WheelView yearWheel;
    /**
     * Read by the layout's binding expressions and written only by setClickCallback in the
     * concrete subclass. Its getter is named getYearBean.
     */
    @Bindable
    protected ClickCallback yearBean;

    /**
     * The wheel and the three text views are stored as given. Nothing here wires the cancel or
     * confirm clicks to the callback, which is left to the layout's bindings.
     */
    protected WheelChooserYearBinding(Object _bindingComponent, View root, int _localFieldCount,
            TextView cancelView, TextView confirmView, TextView titleView, WheelView yearWheel) {
        // The base class takes the component, the root and the count of observed local fields
        // before the views are kept.
        super(_bindingComponent, root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.titleView = titleView;
        this.yearWheel = yearWheel;
    }

    /**
     * Implemented by the concrete subclass. A null value is permitted by the annotation.
     */
    public abstract void setClickCallback(@Nullable ClickCallback yearBean);

    @Nullable
    public ClickCallback getYearBean() {
        return yearBean;
    }

    @NonNull
    public static WheelChooserYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WheelChooserYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // A parent gives the dialog root its layout params. attachToRoot true also inserts the
        // root into that parent.
        return (WheelChooserYearBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_wheel_chooser_year, root, attachToRoot, _component);
    }

    @NonNull
    public static WheelChooserYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WheelChooserYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _component) {
        // Detached inflation, the usual choice for a dialog body handed to a dialog builder or
        // window.
        return (WheelChooserYearBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_wheel_chooser_year, null, false, _component);
    }

    public static WheelChooserYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WheelChooserYearBinding bind(@NonNull View view, @Nullable Object _component) {
        // The given view must be the root of dialog_wheel_chooser_year, or the cast to this type
        // cannot succeed.
        return (WheelChooserYearBinding) ViewDataBinding
                .bind(_component, view, R.layout.dialog_wheel_chooser_year);
    }
}
