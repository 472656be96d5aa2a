/*
 * Declares the binding for the career_fragment_s_y_g_h layout, which exposes a banner, a nested
 * scroll view, a refresh layout with a RecyclerView, a plain view and six included sub-layouts.
 * Each include is exposed as its own binding object, and VideoOrArticleBinding appears twice as
 * two separate instances. The constructor registers every included binding as contained by this
 * one, so a rebind a child requests is routed through this parent. The static inflate and bind
 * methods build or attach to the layout through ViewDataBinding, which constructs the concrete
 * subclass registered for the layout id.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SYGHBinding extends ViewDataBinding {

    @NonNull
    public final BGABanner banner;

    @NonNull
    public final CareerLayoutSybkBinding subjectTitleInclude;

    @NonNull
    public final TjcpLayoutBinding subjectTabInclude;

    @NonNull
    public final CareerLayoutTjyxBinding recommendInclude;

    /**
     * One of two VideoOrArticleBinding instances in this layout; videoArticleInclude is the other,
     * and each wraps its own copy of that sub-layout.
     */
    @NonNull
    public final VideoOrArticleBinding videoInclude;

    @NonNull
    public final LayoutDxkBinding subjectNavInclude;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final VideoOrArticleBinding videoArticleInclude;

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View view;

    protected SYGHBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          BGABanner banner, CareerLayoutSybkBinding subjectTitleInclude, TjcpLayoutBinding subjectTabInclude,
                          CareerLayoutTjyxBinding recommendInclude, VideoOrArticleBinding videoInclude, LayoutDxkBinding subjectNavInclude,
                          NestedScrollView nestedScrollView, VideoOrArticleBinding videoArticleInclude, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView, View view) {
        // The superclass is set up first because setContainedBinding below relies on this binding
        // already being initialized.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.subjectTitleInclude = subjectTitleInclude;
        // Each include field is assigned before it is registered, and registering links that child
        // back to this parent.
        setContainedBinding(this.subjectTitleInclude);
        this.subjectTabInclude = subjectTabInclude;
        setContainedBinding(this.subjectTabInclude);
        this.recommendInclude = recommendInclude;
        setContainedBinding(this.recommendInclude);
        this.videoInclude = videoInclude;
        setContainedBinding(this.videoInclude);
        this.subjectNavInclude = subjectNavInclude;
        setContainedBinding(this.subjectNavInclude);
        // The scroll view, refresh layout, RecyclerView and plain view are ordinary views rather
        // than bindings, so none of them is registered as contained.
        this.nestedScrollView = nestedScrollView;
        this.videoArticleInclude = videoArticleInclude;
        setContainedBinding(this.videoArticleInclude);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @NonNull
    public static SYGHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SYGHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                      @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_s_y_g_h, root, attachToRoot, component);
    }

    @NonNull
    public static SYGHBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SYGHBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_s_y_g_h, null, false, component);
    }

    public static SYGHBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SYGHBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout, and also resolves the bindings of
        // the included sub-layouts inside it.
        return (SYGHBinding) ViewDataBinding.bind(component, view, R.layout.career_fragment_s_y_g_h);
    }
}
