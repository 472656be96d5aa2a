/*
 * Declares the typed views of a fragment layout (a scroll view, an embedded title-bar binding, a
 * recycler view and a refresh layout) and offers static ways to bind or inflate that layout. The
 * constructor stores the views a concrete binding hands it and links the title-bar binding to this
 * one. Every `bind` and `inflate` overload ends in `ViewDataBinding` with the same layout
 * resource. The overloads that take no component pass `DataBindingUtil.getDefaultComponent()`.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.OpenRightLayoutBinding;
import com.prinetra.university.component_match.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class MatchFragmentZnppNormalKqBinding extends ViewDataBinding {


    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final OpenRightLayoutBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;


    protected MatchFragmentZnppNormalKqBinding(Object bindingComponent, View root, int localFieldCount
        , NestedScrollView scrollView
        , OpenRightLayoutBinding titleBar
        , RecyclerView recyclerView
        , HTSmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        // Registers the nested title-bar binding as contained in this one, so the two bindings are
        // linked rather than acting on their own.
        setContainedBinding(this.titleBar);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    @Deprecated
    public static MatchFragmentZnppNormalKqBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if the view came from this
        // layout resource.
        return (MatchFragmentZnppNormalKqBinding)ViewDataBinding.bind(component, view, R.layout.match_fragment_znpp_normla_kq);
    }

    @NonNull
    @Deprecated
    public static MatchFragmentZnppNormalKqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the caller's choice of parent and attach flag, then casts the
        // binding that `inflateInternal` returns.
        return (MatchFragmentZnppNormalKqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment_znpp_normla_kq, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MatchFragmentZnppNormalKqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and `false`, so the inflated view is not attached to anything and
        // the caller must add it.
        return (MatchFragmentZnppNormalKqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment_znpp_normla_kq, null, false, component);
    }

    public static MatchFragmentZnppNormalKqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchFragmentZnppNormalKqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchFragmentZnppNormalKqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

}
