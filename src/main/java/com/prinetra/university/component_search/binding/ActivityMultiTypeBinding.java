/*
 * Declares typed references to the eight identified views of the search_activity_multi_type
 * layout, plus static factories that return a binding for it. Every bind and inflate overload ends
 * in a ViewDataBinding call for that layout. The short overloads first fill in DataBindingUtil's
 * default component. The concrete subclass supplies the views through the protected constructor.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public abstract class ActivityMultiTypeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutHistory;
    @NonNull
    public final NestedScrollView layoutHistoryHot;
    @NonNull
    public final FrameLayout layoutHot;
    @NonNull
    public final LinearLayout layoutSearchMain;
    @NonNull
    public final LinearLayout layoutTab;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final SlidingTabLayout titleTabLayout;
    @NonNull
    public final ControlScrollViewPager vpMain;


    /**
     * Receives views the subclass has already resolved and keeps them as final fields;
     * _localFieldCount is passed on to ViewDataBinding as is.
     */
    protected ActivityMultiTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutHistory, NestedScrollView layoutHistoryHot, FrameLayout layoutHot, LinearLayout layoutSearchMain, LinearLayout layoutTab, SearchView searchView, SlidingTabLayout titleTabLayout, ControlScrollViewPager vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHistory = layoutHistory;
        this.layoutHistoryHot = layoutHistoryHot;
        this.layoutHot = layoutHot;
        this.layoutSearchMain = layoutSearchMain;
        this.layoutTab = layoutTab;
        this.searchView = searchView;
        this.titleTabLayout = titleTabLayout;
        this.vpMain = vpMain;
    }
    /**
     * Wraps a view that is already inflated; the cast in the two-argument overload assumes the
     * view came from search_activity_multi_type.
     */
    public static ActivityMultiTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMultiTypeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityMultiTypeBinding)bind(_bindingComponent, view, R.layout.search_activity_multi_type);
    }
    /**
     * Inflates with no parent, so the returned root is detached and gets no parent layout params.
     */
    @NonNull
    public static ActivityMultiTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * params and the caller adds the view.
     */
    @NonNull
    public static ActivityMultiTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMultiTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityMultiTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_activity_multi_type, root, attachToRoot, _bindingComponent);
    }

    /**
     * Same as the three-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityMultiTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object _bindingComponent) {
        return (ActivityMultiTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_activity_multi_type, null, false, _bindingComponent);
    }
}
