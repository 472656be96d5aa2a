/*
 * Declares the typed binding for the match_fragment_major_list_zj layout. It exposes the refresh
 * container, the result RecyclerView and the form-check TextView as final fields, holds the click
 * and bean variables, and leaves their setters to a subclass. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and uses
 * DataBindingUtil's default component when the caller passes none.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchUnivBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class MatchFragmentMajorListBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout refreshView;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView tvFormCheck;
    /**
     * Both bindable fields are written by the subclass setters. The getters return the stored
     * references, so each reads null until its setter has run.
     */
    @Bindable
    protected ClickCallback click;
    @Bindable
    protected MatchUnivBean bean;

    /**
     * The subclass locates the child views and passes them in already cast. _localFieldCount is
     * the number of observable slots that subclass registers.
     */
    protected MatchFragmentMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            HTSmartRefreshLayout refreshView, RecyclerView resultList, TextView tvFormCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
        this.resultList = resultList;
        this.tvFormCheck = tvFormCheck;
    }

    public abstract void setClick(@Nullable ClickCallback click);

    @Nullable
    public ClickCallback getClick() {
        return click;
    }

    public abstract void setBean(@Nullable MatchUnivBean item);

    @Nullable
    public MatchUnivBean getBean() {
        return bean;
    }

    @NonNull
    public static MatchFragmentMajorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated unattached: this goes through the component
        // overload, which passes a null root and attachToParent false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MatchFragmentMajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchFragmentMajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Every inflate path with a parent ends here. The generic cast only holds because this
        // layout id maps to a subclass of this binding.
        return ViewDataBinding.<MatchFragmentMajorListBinding>inflateInternal(inflater, R.layout.match_fragment_major_list_zj, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MatchFragmentMajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentMajorListBinding>inflateInternal(inflater, R.layout.match_fragment_major_list_zj, null, false, component);
    }

    public static MatchFragmentMajorListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchFragmentMajorListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated instead of inflating a new one, and casts
        // the result to this type.
        return (MatchFragmentMajorListBinding) bind(component, view, R.layout.match_fragment_major_list_zj);
    }
}
