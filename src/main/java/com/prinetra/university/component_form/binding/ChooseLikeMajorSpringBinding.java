/*
 * Holds typed references to the views of the form_activity_choose_like_major_spring layout and
 * exposes one bindable title value. Callers create it through an inflate overload or attach it to
 * a view that already exists through bind. Every path ends in the ViewDataBinding helpers keyed by
 * that single layout resource. Two of the held children are themselves bindings of included
 * layouts, so the constructor registers both as contained bindings.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class ChooseLikeMajorSpringBinding extends ViewDataBinding {
    /**
     * Backing value for the title variable; getTitleBean reads it, and it stays null until the
     * setTitleBean implementation stores a value.
     */
    @Bindable
    protected TitleCommonBean mTitleBean;
    @NonNull
    public final FormLayoutBottomShowChoosedSpringBinding titleInclude;
    @NonNull
    public final CommonSearcherBinding contentInclude;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected ChooseLikeMajorSpringBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormLayoutBottomShowChoosedSpringBinding titleInclude, CommonSearcherBinding contentInclude
        , HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInclude = titleInclude;
        // Registering the included binding routes its rebind requests through this binding, so
        // both update in the same pass; the same is done for contentInclude just below.
        setContainedBinding(this.titleInclude);
        this.contentInclude = contentInclude;
        setContainedBinding(this.contentInclude);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean TitleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    @NonNull
    public static ChooseLikeMajorSpringBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root of the layout gets no parent-derived layout params;
        // the default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseLikeMajorSpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.form_activity_choose_like_major_spring, null, false, component);
    }

    @NonNull
    public static ChooseLikeMajorSpringBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseLikeMajorSpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies the
        // layout params.
        return inflateInternal(inflater, R.layout.form_activity_choose_like_major_spring, root, attachToRoot, component);
    }

    public static ChooseLikeMajorSpringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseLikeMajorSpringBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a form_activity_choose_like_major_spring
        // inflation; the binding the library returns is cast to this type.
        return (ChooseLikeMajorSpringBinding)bind(component, view, R.layout.form_activity_choose_like_major_spring);
    }
}
