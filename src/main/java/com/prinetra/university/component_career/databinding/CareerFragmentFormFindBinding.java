/*
 * Declares the typed view holder for career_fragment_form_find. It exposes a refresh layout, a
 * results RecyclerView and two TextViews as public final fields and holds no data variables.
 * Instances come from inflate, which inflates the layout resource, or from bind, which wraps a
 * view already inflated from that layout. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CareerFragmentFormFindBinding extends ViewDataBinding {
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvResultList;
    @NonNull
    public final TextView tvMajorNum;
    @NonNull
    public final TextView tvSubjectCombine;
    /**
     * Only the concrete subclass calls this, with views taken from the mapped view tree;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected CareerFragmentFormFindBinding(Object _bindingComponent, View _root, int _localFieldCount, HTSmartRefreshLayout refreshLayout, RecyclerView rvResultList, TextView tvMajorNum, TextView tvSubjectCombine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvResultList = rvResultList;
        this.tvMajorNum = tvMajorNum;
        this.tvSubjectCombine = tvSubjectCombine;
    }
    @NonNull
    public static CareerFragmentFormFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CareerFragmentFormFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CareerFragmentFormFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return ViewDataBinding.<CareerFragmentFormFindBinding>inflateInternal(inflater, R.layout.career_fragment_form_find, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CareerFragmentFormFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent-derived layout params.
        return ViewDataBinding.<CareerFragmentFormFindBinding>inflateInternal(inflater, R.layout.career_fragment_form_find, null, false, component);
    }
    public static CareerFragmentFormFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CareerFragmentFormFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind finds the binding class by layout id, so the cast assumes view was
        // inflated from career_fragment_form_find.
        return (CareerFragmentFormFindBinding)bind(component, view, R.layout.career_fragment_form_find);
    }
}
