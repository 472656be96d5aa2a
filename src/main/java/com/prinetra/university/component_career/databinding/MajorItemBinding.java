/*
 * Exposes the two TextViews of the career_item_major_3 layout and builds that binding either by
 * inflating the layout or by binding a view that already exists. The short inflate and bind
 * overloads add DataBindingUtil's default component. They then delegate to deprecated overloads
 * that name the layout resource, call ViewDataBinding and cast the result.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Abstract, so instances come only from the static factories below.
 */
public abstract class MajorItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView firstText;
    @androidx.annotation.NonNull
    public final TextView secondText;

    /**
     * firstText and secondText are stored once and never reassigned, so the binding stays tied to
     * one inflated row.
     */
    protected MajorItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    @androidx.annotation.NonNull
    public static MajorItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Pass the parent with attachToRoot false when the caller adds the view itself; layout
        // parameters still come from that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MajorItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the view carries no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static MajorItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because career_item_major_3 is the layout this type describes.
        return (MajorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_major_3, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static MajorItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MajorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_major_3, null, false, component);
    }
    public static MajorItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MajorItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // view must be the root of career_item_major_3 for the cast to match.
        return (MajorItemBinding)ViewDataBinding.bind(component, view, R.layout.career_item_major_3);
    }
}
