/*
 * Binds the form_fragment_search_choose_result_spring layout, which exposes a refresh layout and a
 * list view from the app's plugwidget module as final fields. It declares no bindable values, so
 * code that inflates it works with refreshLayout and recyclerView directly. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the one that
 * calls ViewDataBinding with the layout id and casts the result.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.recyclerview.BaseRecyclerView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SearchChooseResultSpringBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final BaseRecyclerView recyclerView;

    /**
     * The two views are stored as passed; no listener or adapter is attached here.
     */
    protected SearchChooseResultSpringBinding(Object bindingComponent, View view, int localFieldCount, HTSmartRefreshLayout refreshLayout, BaseRecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static SearchChooseResultSpringBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchChooseResultSpringBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from this search result layout; a view from
        // another layout does not yield this type.
        return (SearchChooseResultSpringBinding) ViewDataBinding.bind(component, view, R.layout.form_fragment_search_choose_result_spring);
    }

    @androidx.annotation.NonNull
    public static SearchChooseResultSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchChooseResultSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root itself or return it to a
        // host that does.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SearchChooseResultSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (SearchChooseResultSpringBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_fragment_search_choose_result_spring, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SearchChooseResultSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (SearchChooseResultSpringBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_fragment_search_choose_result_spring, null, false, component);
    }
}
