/*
 * Declares the binding for career_activity_statistics_by_major: one RecyclerView plus a bindable
 * TitleCommonBean. getBean reads the bean here, but storing it is left to the abstract setBean, so
 * the implementing class can mark it dirty and schedule a rebind. Instances come from the static
 * inflate and bind factories. These add the default component when none is given and hand the
 * layout id to ViewDataBinding.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;

public abstract class MajorStatisticsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.databinding.Bindable
    protected TitleCommonBean bean;

    protected MajorStatisticsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations must both store the bean and trigger a rebind; null is accepted.
     */
    public abstract void setBean(@androidx.annotation.Nullable TitleCommonBean bean);

    @androidx.annotation.Nullable
    public TitleCommonBean getBean() {
        return bean;
    }
    @androidx.annotation.NonNull
    public static MajorStatisticsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MajorStatisticsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static MajorStatisticsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding ViewDataBinding creates for
        // it, which is cast to this type.
        return (MajorStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_statistics_by_major, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static MajorStatisticsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MajorStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_statistics_by_major, null, false, component);
    }
    public static MajorStatisticsBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to an inflated view whose root is career_activity_statistics_by_major.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MajorStatisticsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MajorStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.career_activity_statistics_by_major);
    }
}
