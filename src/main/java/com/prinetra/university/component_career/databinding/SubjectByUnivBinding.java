/*
 * Declares the binding for the career_activity_subject_by_univ_2 layout, which exposes a refresh
 * layout and a RecyclerView plus a bindable TitleCommonBean. No view of the title bean is among
 * the public fields, so any views it fills are private to the concrete subclass. The static
 * methods inflate the layout or attach to an existing view, and ViewDataBinding constructs
 * whichever subclass is registered for the layout id.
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

public abstract class SubjectByUnivBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setTitleBean runs; getTitleBean returns it without any copying or checking.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Only the two list-related views are handed in, and the local field count goes to the
     * superclass for tracking observable fields.
     */
    protected SubjectByUnivBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    /**
     * Abstract so that the concrete subclass can store the bean and schedule the views that depend
     * on it to rebind.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @NonNull
    public static SubjectByUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Substitutes the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubjectByUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_univ_2, root, attachToRoot, component);
    }

    @NonNull
    public static SubjectByUnivBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubjectByUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent, so the caller must place the returned root view into a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_univ_2, null, false, component);
    }

    public static SubjectByUnivBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubjectByUnivBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already-inflated view through this layout id instead of
        // inflating a new one.
        return (SubjectByUnivBinding) ViewDataBinding.bind(component, view, R.layout.career_activity_subject_by_univ_2);
    }
}
