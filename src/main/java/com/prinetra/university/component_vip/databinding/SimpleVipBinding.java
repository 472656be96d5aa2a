/*
 * Data binding for the activity_simple_vip layout: it holds final references to that layout's app
 * bar, collapsing toolbar, tabs, two view pagers, images, text views and containers, plus one
 * bindable VipPriceBean. Instances come from the static inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with the layout id, or from bind, which wraps a view that is
 * already inflated. Price data reaches the layout only through setVipPriceBean, which the concrete
 * subclass implements. getVipPriceBean returns whatever the protected field holds, so a setter
 * implementation must store into that field for the getter to reflect it.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;

public abstract class SimpleVipBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ViewPager secondViewPager;

    @Bindable
    protected VipPriceBean vipPriceBean;

    /**
     * Each view argument is assigned to the field of the same name; _localFieldCount goes to the
     * superclass, which uses it to size its tracking of observable fields referenced by the
     * layout.
     */
    protected SimpleVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ViewPager viewPager, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinatorLayout, ImageView topImage, ImageView leftImage,
            ImageView rightImage, ImageView bottomImage, ImageView headerImage,
            LinearLayout topLayout, LinearLayout bottomLayout, RelativeLayout relativeLayout,
            TabLayout tabLayout, Toolbar toolbar, TextView titleText, TextView subtitleText,
            TextView priceText, TextView actionText, ViewPager secondViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.viewPager = viewPager;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.topImage = topImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bottomImage = bottomImage;
        this.headerImage = headerImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
        this.secondViewPager = secondViewPager;
    }

    /**
     * Abstract so that the concrete binding decides how a new price bean, possibly null, is stored
     * and applied to the views.
     */
    public abstract void setVipPriceBean(@Nullable VipPriceBean vipPriceBean);

    @Nullable
    public VipPriceBean getVipPriceBean() {
        return vipPriceBean;
    }

    @NonNull
    public static SimpleVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating to the component overload with DataBindingUtil's
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's root and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SimpleVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the view is created detached and no parent
        // layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_vip, null, false, component);
    }

    public static SimpleVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from activity_simple_vip instead of inflating a
        // new one.
        return (SimpleVipBinding) ViewDataBinding.bind(component, view, R.layout.activity_simple_vip);
    }
}
