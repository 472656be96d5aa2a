/*
 * Abstract view binding for the info_activity_new_info_tab layout, exposing nine views as final
 * fields that the constructor fills once. Its static helpers either inflate that layout, detached
 * or under a given parent, or bind a root that was already inflated, all through ViewDataBinding
 * with the default binding component. The concrete subclass passes the views to the constructor in
 * its parameter order and handles rebinding.
 */
package com.prinetra.university.component_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.component_info.R;

public abstract class InfoTabBinding extends ViewDataBinding {

    @NonNull
    public final BGABanner banner;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final View titleBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar topView;
    @NonNull
    public final TextView moreDescText;
    @NonNull
    public final TextView posText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored exactly in this order, and _localFieldCount goes to ViewDataBinding as
     * the number of observed local fields; two swapped TextView arguments would compile but wire
     * the wrong views.
     */
    protected InfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BGABanner banner, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, SlidingTabLayout tabLayout
            , View titleBar, androidx.appcompat.widget.Toolbar topView, TextView moreDescText, TextView posText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.topView = topView;
        this.moreDescText = moreDescText;
        this.posText = posText;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied; use
     * inflateLayoutAttached when they matter.
     */
    @NonNull
    public static InfoTabBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoTabBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot unchanged to inflateLayoutWith; with attachToRoot true the
        // inflated view is added to root at once.
        return inflateLayoutWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoTabBinding inflateLayoutWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_activity_new_info_tab, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static InfoTabBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_activity_new_info_tab, null, false, _bindingComponent);
    }

    /**
     * Binds a view already inflated from info_activity_new_info_tab using the default component.
     */
    public static InfoTabBinding bindView(@NonNull View _root) {
        return bindViewWith(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoTabBinding bindViewWith(@NonNull View _root, @Nullable Object _bindingComponent) {
        // The cast assumes the binding found or created for this root and layout is an
        // InfoTabBinding.
        return (InfoTabBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.info_activity_new_info_tab);
    }
}
