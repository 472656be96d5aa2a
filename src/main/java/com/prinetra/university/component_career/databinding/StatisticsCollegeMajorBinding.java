/*
 * Declares the binding for the career_item_statistics_by_collegemajor layout, which exposes a
 * single TextView and has no bindable variables. The static factories either inflate the layout or
 * attach to an existing view built from it. When no component is given they pass the default one,
 * and each result is cast to this type.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class StatisticsCollegeMajorBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Only the title view is mapped, and the superclass receives the local field count it needs
     * for tracking observable fields.
     */
    protected StatisticsCollegeMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static StatisticsCollegeMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatisticsCollegeMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal looks up the binding class registered for this layout id and constructs
        // it; attachToRoot decides whether the inflated view is added to root.
        return (StatisticsCollegeMajorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_statistics_by_collegemajor, root, attachToRoot, component);
    }

    @NonNull
    public static StatisticsCollegeMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatisticsCollegeMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned view detached and without parent layout
        // params.
        return (StatisticsCollegeMajorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_statistics_by_collegemajor, null, false, component);
    }

    public static StatisticsCollegeMajorBinding bind(@NonNull View view) {
        // Suited to a view that has already been inflated, such as an item view created elsewhere,
        // so the layout is not inflated twice.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatisticsCollegeMajorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view by this layout id and casts it to this type.
        return (StatisticsCollegeMajorBinding) ViewDataBinding.bind(component, view, R.layout.career_item_statistics_by_collegemajor);
    }
}
