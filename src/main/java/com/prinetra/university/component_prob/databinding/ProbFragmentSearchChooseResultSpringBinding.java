/*
 * Exposes the refresh layout and recycler view of prob_fragment_search_choose_result_spring and
 * provides static ways to obtain a binding for it. The overloads without a component substitute
 * DataBindingUtil's default component and forward to the component versions. Those go through
 * ViewDataBinding.inflateInternal or bind with the layout id. The class declares no bindable
 * variables and no setters, so callers work with the two final view fields directly.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;
import com.prinetra.university.plugwidget.recyclerview.BaseRecyclerView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class ProbFragmentSearchChooseResultSpringBinding extends ViewDataBinding {
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    /**
     * Called by the subclass with views already located in the inflated tree; it only stores them.
     */
    protected ProbFragmentSearchChooseResultSpringBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HTSmartRefreshLayout refreshLayout, BaseRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ProbFragmentSearchChooseResultSpringBinding inflate(@NonNull LayoutInflater inflater
            ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbFragmentSearchChooseResultSpringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root that the caller must attach
        // itself.
        return ViewDataBinding.<ProbFragmentSearchChooseResultSpringBinding>inflateInternal(inflater, R.layout.prob_fragment_search_choose_result_spring, null, false, component);
    }

    @NonNull
    public static ProbFragmentSearchChooseResultSpringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbFragmentSearchChooseResultSpringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root and attachToRoot false, root only supplies layout parameters; with true, the
        // inflated view is added to root.
        return ViewDataBinding.<ProbFragmentSearchChooseResultSpringBinding>inflateInternal(inflater, R.layout.prob_fragment_search_choose_result_spring, root, attachToRoot, component);
    }

    public static ProbFragmentSearchChooseResultSpringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbFragmentSearchChooseResultSpringBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's layout is prob_fragment_search_choose_result_spring.
        return (ProbFragmentSearchChooseResultSpringBinding)bind(component, view, R.layout.prob_fragment_search_choose_result_spring);
    }
}
