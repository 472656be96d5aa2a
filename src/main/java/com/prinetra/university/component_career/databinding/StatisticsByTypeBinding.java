/*
 * Abstract binding for career_activity_statistics_by_type that exposes one RecyclerView and a
 * bindable TitleCommonBean. Subclasses implement setBean, which is how a value reaches the layout,
 * while getBean only returns the stored value. The static inflate and bind overloads create or
 * wrap the layout and cast the result to this type. They use the default component unless one is
 * supplied.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;

public abstract class StatisticsByTypeBinding extends ViewDataBinding {
    // view

    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected TitleCommonBean bean;

    /**
     * Receives the RecyclerView already located in the inflated tree. This type sets no adapter on
     * it.
     */
    protected StatisticsByTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so the subclass that knows the layout's bindings decides how a new bean reaches
     * the views. Null is allowed.
     */
    public abstract void setBean(@Nullable TitleCommonBean Bean);

    @Nullable
    public TitleCommonBean getBean() {
        // Returns null until a bean has been set.
        return bean;
    }


    @NonNull
    public static StatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that the base class produced for the layout. Inflation errors from
        // LayoutInflater propagate to the caller.
        return (StatisticsByTypeBinding) inflateInternal(inflater, R.layout.career_activity_statistics_by_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static StatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StatisticsByTypeBinding)inflateInternal(inflater, R.layout.career_activity_statistics_by_type, null, false, bindingComponent);
    }

    public static StatisticsByTypeBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatisticsByTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was inflated elsewhere from the same layout.
        return (StatisticsByTypeBinding)bind(bindingComponent, view, R.layout.career_activity_statistics_by_type);
    }
}
