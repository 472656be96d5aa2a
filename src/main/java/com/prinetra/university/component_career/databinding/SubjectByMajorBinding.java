/*
 * Abstract binding for the career_activity_subject_by_major_2 layout, exposing an
 * ExpandableListView and an HTSmartRefreshLayout plus one bindable TitleCommonBean. Subclasses
 * implement setBean to store the bean and schedule its use, while getBean reads the stored field.
 * The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with that layout id, passing the default component when none is given.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SubjectByMajorBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    /**
     * Bindable, so the data binding library assigns it a property id for change notifications; it
     * is written only by subclass setBean implementations.
     */
    @Bindable
    protected TitleCommonBean bean;
    protected SubjectByMajorBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView expandableList, HTSmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableList = expandableList;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Each subclass decides how the new bean is stored and when views are refreshed.
     */
    public abstract void setBean(@Nullable TitleCommonBean bean);
    /**
     * Returns the last stored bean, or null if none has been set.
     */
    public @Nullable TitleCommonBean getBean() {
        return bean;
    }
    @NonNull
    public static SubjectByMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubjectByMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubjectByMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_major_2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SubjectByMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_major_2, null, false, component);
    }
    public static SubjectByMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubjectByMajorBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from
        // career_activity_subject_by_major_2 and casts it to this type.
        return (SubjectByMajorBinding)ViewDataBinding.bind(component, view, R.layout.career_activity_subject_by_major_2);
    }
}
