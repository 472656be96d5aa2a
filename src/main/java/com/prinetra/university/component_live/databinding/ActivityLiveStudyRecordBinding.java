/*
 * Declares the typed binding for the study-record activity layout: one FrameLayout slot that hosts
 * fragments, plus two bindable variables, a title bean and a click callback. Every static inflate
 * and bind method funnels into the data binding library's inflateInternal or bind with the
 * live_activity_live_study_record layout. A subclass supplies the setters that store the values
 * and schedule rebinding, while the getters here return whatever was last stored.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;

public abstract class ActivityLiveStudyRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Starts null and changes only through the subclass setters, so getTitleBean returns null
     * until a setter has run.
     */
    @Bindable
    protected TitleCommonBean titleBean;
    @Bindable
    protected ClickCallback viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; fragmentContainer
     * must already be the view located in the inflated layout.
     */
    protected ActivityLiveStudyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fragmentContainer
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable ClickCallback viewModel);
    public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public ClickCallback getViewModel() {
        return viewModel;
    }

    @androidx.annotation.Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static ActivityLiveStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not resolved against any
        // container; use the three-argument overload when the parent is known.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveStudyRecordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The null root with attachToRoot false returns a detached hierarchy that the caller must
        // add to a window or container through getRoot().
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_study_record, null, false, component);
    }

    @NonNull
    public static ActivityLiveStudyRecordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveStudyRecordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_study_record, root, attachToRoot, component);
    }

    public static ActivityLiveStudyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveStudyRecordBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library matches the view to a binding class by this layout id, so a view inflated
        // from any other layout makes the cast fail.
        return (ActivityLiveStudyRecordBinding)ViewDataBinding.bind(component, view, R.layout.live_activity_live_study_record);
    }

}
