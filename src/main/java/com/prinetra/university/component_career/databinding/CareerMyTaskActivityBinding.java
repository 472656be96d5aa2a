/*
 * Declares the typed holder for the career_activity_my_task layout: a CommonTabLayout, an
 * HTSmartRefreshLayout and a RecyclerView, plus a bindable TitleCommonBean named bean. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. setBean is left to a concrete subclass,
 * which decides how the bean reaches the views.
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

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CareerMyTaskActivityBinding extends ViewDataBinding {

    /**
     * Written only through a subclass's setBean; getBean returns whatever was last stored,
     * possibly null.
     */
    @Bindable
    protected TitleCommonBean bean;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * Receives views already located by the subclass; _localFieldCount tells the base class how
     * many observable objects to track.
     */
    protected CareerMyTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout tabLayout, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setBean(@Nullable TitleCommonBean bean);

    @Nullable
    public TitleCommonBean getBean() {
        return bean;
    }

    @NonNull
    public static CareerMyTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CareerMyTaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the root view itself.
        return (CareerMyTaskActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_my_task, null, false, component);
    }

    @NonNull
    public static CareerMyTaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CareerMyTaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot go straight to inflateInternal; with true and a non-null
        // root, the new view is added to root.
        return (CareerMyTaskActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_my_task, root, attachToRoot, component);
    }

    public static CareerMyTaskActivityBinding bind(@NonNull View view) {
        // Binds a view already inflated from career_activity_my_task, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CareerMyTaskActivityBinding bind(@NonNull View pView, @Nullable Object component) {
        return (CareerMyTaskActivityBinding)ViewDataBinding.bind(component, pView, R.layout.career_activity_my_task);
    }
}
