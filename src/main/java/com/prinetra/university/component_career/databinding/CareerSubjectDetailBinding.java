/*
 * Declares the typed holder for the career_activity_subject_detail_by_univ layout: an included
 * UnivItemBinding exposed as titleBar, an HTSmartRefreshLayout and a RecyclerView, plus a bindable
 * TitleCommonBean. Static inflate and bind methods build or attach an instance through
 * ViewDataBinding, falling back to DataBindingUtil's default component. setBean is left to a
 * concrete subclass.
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
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CareerSubjectDetailBinding extends ViewDataBinding {

    @Bindable
    protected TitleCommonBean bean;
    /**
     * Holds the included UnivItemBinding, which the constructor receives as univItem.
     */
    @NonNull
    public final UnivItemBinding titleBar;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * The subclass supplies the views and the include already found in the inflated hierarchy.
     */
    protected CareerSubjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, UnivItemBinding univItem, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = univItem;
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(titleBar);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setBean(@Nullable TitleCommonBean bean);

    @Nullable
    public TitleCommonBean getBean() {
        return bean;
    }

    @NonNull
    public static CareerSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CareerSubjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller adds the root view
        // itself.
        return (CareerSubjectDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_detail_by_univ, null, false, component);
    }

    @NonNull
    public static CareerSubjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CareerSubjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, inflateInternal adds the new view to root.
        return (CareerSubjectDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_detail_by_univ, root, attachToRoot, component);
    }

    public static CareerSubjectDetailBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CareerSubjectDetailBinding bind(@NonNull View pView, @Nullable Object component) {
        return (CareerSubjectDetailBinding)ViewDataBinding.bind(component, pView, R.layout.career_activity_subject_detail_by_univ);
    }
}
