/*
 * Declares the typed view holder for the career_activity_subject layout. It exposes three image
 * views, an included my-subject binding, a refresh layout, a recycler view and a view pager as
 * public final fields, plus a bindable TitleCommonBean. Callers get an instance from an inflate
 * overload, which inflates the layout resource, or from bind, which wraps a view already inflated
 * from it. The bean is set through the abstract setBean, whose implementation schedules a rebind.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.viewpager.WrapHViewPager;

public abstract class CareerActivitySubjectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIntent;
    @NonNull
    public final ImageView ivNewCollege;
    @NonNull
    public final ImageView ivTest;
    @NonNull
    public final CareerLayoutMySubjectBinding includeMySubject;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMajor;
    @NonNull
    public final WrapHViewPager vp;
    /**
     * Holds the last value given to setBean; getBean returns it as is, and it stays null until
     * setBean is called.
     */
    @Bindable
    protected TitleCommonBean bean;
    protected CareerActivitySubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIntent, ImageView ivNewCollege, ImageView ivTest, CareerLayoutMySubjectBinding includeMySubject, HTSmartRefreshLayout refreshLayout, RecyclerView rvMajor, WrapHViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIntent = ivIntent;
        this.ivNewCollege = ivNewCollege;
        this.ivTest = ivTest;
        this.includeMySubject = includeMySubject;
        // Makes this binding the container of the included my-subject binding, so the child's
        // bindings are driven through this one.
        setContainedBinding(this.includeMySubject);
        this.refreshLayout = refreshLayout;
        this.rvMajor = rvMajor;
        this.vp = vp;
    }
    /**
     * The concrete subclass stores the bean, marks it dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setBean(@Nullable TitleCommonBean bean);
    @Nullable
    public TitleCommonBean getBean() {
        return bean;
    }
    @NonNull
    public static CareerActivitySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, and the deprecated overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CareerActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CareerActivitySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.career_activity_subject, attaching it to root only
        // when attachToRoot is true, and returns the binding made for that layout.
        return ViewDataBinding.<CareerActivitySubjectBinding>inflateInternal(inflater, R.layout.career_activity_subject, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CareerActivitySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view is detached and gets no parent
        // layout params.
        return ViewDataBinding.<CareerActivitySubjectBinding>inflateInternal(inflater, R.layout.career_activity_subject, null, false, component);
    }
    public static CareerActivitySubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CareerActivitySubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind looks up the binding by layout id, so the cast assumes view was
        // inflated from career_activity_subject.
        return (CareerActivitySubjectBinding)bind(component, view, R.layout.career_activity_subject);
    }
}
