package com.prinetra.university.component_spring.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_spring.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Base binding for spring_fragment_search_result. It has no variables and exposes an
 * HTSmartRefreshLayout and its result RecyclerView.
 */
public abstract class SpringFragmentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView resultRecyclerView;

    protected SpringFragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HTSmartRefreshLayout refreshLayout
        , RecyclerView resultRecyclerView
        ) {
        // The subclass passes 0 local fields because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.resultRecyclerView = resultRecyclerView;
    }
    @NonNull
    public static SpringFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root Optional parent of the inflated hierarchy.
     * @param attachToRoot True to attach the newly inflated hierarchy to the root view, false
     * otherwise.
     * @param component The bindingComponent within the binding execution.
     * @return The DataBinding instance associated with the inflated root View.
     */
    @Deprecated
    @NonNull
    public static SpringFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params, and it becomes the parent only when attachToRoot is true.
        return (SpringFragmentSearchResultBinding)inflateInternal(inflater, R.layout.spring_fragment_search_result, root, attachToRoot, component);
    }

    /**
     * Binds a view hierarchy already inflated from this layout, using the default binding component.
     *
     * @param viewRoot The root view of the hierarchy to bind to.
     */
    public static SpringFragmentSearchResultBinding bind(@NonNull View viewRoot) {
        // viewRoot must be inflated from spring_fragment_search_result.
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy already inflated from this layout, using the given binding component.
     *
     * @param viewRoot The root view of the hierarchy to bind to.
     * @param component The bindingComponent within the binding execution.
     */
    @Deprecated
    public static SpringFragmentSearchResultBinding bind(@NonNull View viewRoot, @Nullable Object component) {
        // The layout id tells the mapper which binding to create.
        return (SpringFragmentSearchResultBinding)bind(component, viewRoot, R.layout.spring_fragment_search_result);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     */
    @NonNull
    public static SpringFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param component The bindingComponent within the binding execution.
     */
    @Deprecated
    @NonNull
    public static SpringFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means layout_ attributes on the layout's root view are dropped.
        return inflateInternal(inflater, R.layout.spring_fragment_search_result, null, false, component);
    }
}
