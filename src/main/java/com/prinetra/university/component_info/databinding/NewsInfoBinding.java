/*
 * Abstract view binding for the info_fragment_news_info layout. It holds a banner, app bar,
 * coordinator, tab layout, toolbar, two TextViews, a ViewPager, an included TitleBarBinding and a
 * bindable TitleCommonBean named titleBean. The constructor stores each view and registers the
 * title bar binding as contained, so it belongs to this binding from creation on. Static helpers
 * inflate the layout or bind an existing root through ViewDataBinding with the default component.
 * A concrete subclass implements setTitleBean.
 */
package com.prinetra.university.component_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_info.R;

public abstract class NewsInfoBinding extends ViewDataBinding {

    @NonNull
    public final BGABanner banner;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    /**
     * A binding object for the included title bar rather than a view; its root view sits inside
     * this layout.
     */
    @NonNull
    public final TitleBarBinding titleBarBinding;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Arguments are stored in this order; swapping the two TextView arguments would compile but
     * exchange leftText and rightText.
     */
    protected NewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BGABanner banner, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout
            , SlidingTabLayout tabLayout, TitleBarBinding titleBarBinding, Toolbar toolbar, TextView leftText, TextView rightText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.titleBarBinding = titleBarBinding;
        // Registered in the constructor, so the title bar binding has this binding as its
        // container before any rebind runs.
        setContainedBinding(titleBarBinding);
        this.toolbar = toolbar;
        this.leftText = leftText;
        this.rightText = rightText;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the way the bean reaches the title bar is decided by the subclass.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        // Returns the last stored bean, or null if none was set.
        return titleBean;
    }

    @NonNull
    public static NewsInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so no parent layout params are applied.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsInfoBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot pass through unchanged, together with the default component.
        return inflateLayoutWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsInfoBinding inflateLayoutWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_fragment_news_info, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NewsInfoBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_fragment_news_info, null, false, _bindingComponent);
    }

    public static NewsInfoBinding bindView(@NonNull View _root) {
        // For a root already inflated from info_fragment_news_info, using the default component.
        return bindViewWith(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsInfoBinding bindViewWith(@NonNull View _root, @Nullable Object _bindingComponent) {
        // The cast assumes the binding found or created for this root and layout is a
        // NewsInfoBinding.
        return (NewsInfoBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.info_fragment_news_info);
    }
}
