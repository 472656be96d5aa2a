/*
 * Abstract data-binding base for the control_item_share layout. It holds typed references to five
 * LinearLayout rows, six TextView children and a bindable ControlYearBean variable. The static
 * inflate and bind factories pass the layout id to ViewDataBinding's inflateInternal or bind. When
 * the caller gives no component, they use DataBindingUtil's default component. The concrete
 * subclass finds the views and hands them to the constructor in a fixed order.
 */
package com.prinetra.university.component_control.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ControlShareItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutLi;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutMix;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutMixLs;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutMixWuli;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutWen;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvBatch;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvLi;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvMix;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvMixLs;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvMixWuli;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvWen;

    /**
     * Bean for the row, written only through the subclass's setBean. getBean returns it unchanged,
     * so it can be null before the first set.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.component_control.bean.ControlYearBean mBean;

    /**
     * The eleven views arrive already resolved by the subclass and are stored as final fields, so
     * they cannot be swapped after construction. _localFieldCount tells ViewDataBinding how many
     * observable local fields to track.
     */
    protected ControlShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , android.widget.LinearLayout layoutLi
                              , android.widget.LinearLayout layoutMix
                              , android.widget.LinearLayout layoutMixLs
                              , android.widget.LinearLayout layoutMixWuli
                              , android.widget.LinearLayout layoutWen
                              , android.widget.TextView tvBatch
                              , android.widget.TextView tvLi
                              , android.widget.TextView tvMix
                              , android.widget.TextView tvMixLs
                              , android.widget.TextView tvMixWuli
                              , android.widget.TextView tvWen
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLi = layoutLi;
        this.layoutMix = layoutMix;
        this.layoutMixLs = layoutMixLs;
        this.layoutMixWuli = layoutMixWuli;
        this.layoutWen = layoutWen;
        this.tvBatch = tvBatch;
        this.tvLi = tvLi;
        this.tvMix = tvMix;
        this.tvMixLs = tvMixLs;
        this.tvMixWuli = tvMixWuli;
        this.tvWen = tvWen;
    }

    /**
     * Each implementation decides whether storing the bean also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.component_control.bean.ControlYearBean Bean);

    @androidx.annotation.Nullable public com.prinetra.university.component_control.bean.ControlYearBean getBean() { return mBean; }

    /**
     * With no parent, the root is inflated detached, so its layout_ attributes are not resolved
     * against any container.
     */
    @androidx.annotation.NonNull
    public static ControlShareItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated root is added to parent during inflation. The
     * returned binding wraps the layout's root in both cases.
     */
    @androidx.annotation.NonNull
    public static ControlShareItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component object is handed to inflateInternal as is. The non-deprecated overloads reach
     * here with the default component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ControlShareItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return inflateInternal(inflater, com.prinetra.university.component_control.R.layout.control_item_share, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ControlShareItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return inflateInternal(inflater, com.prinetra.university.component_control.R.layout.control_item_share, parent, attachToParent, component);
    }

    /**
     * For a view already inflated from control_item_share, such as a recycled row.
     */
    public static ControlShareItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlShareItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the binding created for control_item_share to be a
        // ControlShareItemBinding. Any other result throws ClassCastException.
        return (ControlShareItemBinding)bind(component, view, com.prinetra.university.component_control.R.layout.control_item_share);
    }
}
