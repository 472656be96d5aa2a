/*
 * Declares the typed data-binding handle for the university search result layout, with its refresh
 * layout and result list as fields that a subclass fills from the mapped views. Every static
 * factory here uses the same layout resource. The inflate variants build a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The overloads
 * that take no component pass DataBindingUtil's default component on.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_search.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SearchResultUnivBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView resultList;

    /**
     * Stores the two views handed in by the subclass, which maps them from the layout before it
     * calls this constructor.
     */
    protected SearchResultUnivBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HTSmartRefreshLayout refreshLayout
            , RecyclerView resultList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.resultList = resultList;
    }

    @NonNull
    public static SearchResultUnivBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent, so the caller must add the returned root view to a
        // container itself.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultUnivBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false the parent
        // only supplies layout params.
        return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultUnivBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment_search_result_univ_1, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchResultUnivBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment_search_result_univ_1, null, false, bindingComponent);
    }

    public static SearchResultUnivBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultUnivBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from
        // search_fragment_search_result_univ_1, the layout id passed to the lookup.
        return (SearchResultUnivBinding) bind(bindingComponent, view, R.layout.search_fragment_search_result_univ_1);
    }

}
