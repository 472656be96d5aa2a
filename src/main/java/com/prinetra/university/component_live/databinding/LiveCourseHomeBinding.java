/*
 * Declares the binding for the course home layout, with a banner, a sliding tab strip and a view
 * pager as public fields plus a bindable click callback. A subclass passes the three views to the
 * constructor and implements setCommonClick; getCommonClick returns the stored value. Static
 * inflate and bind factories tie the live_fragment_live_course_home layout to this type, and the
 * shorter overloads fill in the default binding component.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;
import android.view.ViewGroup;

public abstract class LiveCourseHomeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable, so the subclass setter can announce a new callback by variable id.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.binding.ClickCallback commonClick;
    @androidx.annotation.NonNull
    public final cn.bingoogolapple.bgabanner.BGABanner banner;
    @androidx.annotation.NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The views come in the order banner, tab layout, view pager, and _localFieldCount goes
     * straight to the base class.
     */
    protected LiveCourseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , cn.bingoogolapple.bgabanner.BGABanner banner
    , com.flyco.tablayout.SlidingTabLayout tabLayout
    , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }



    public abstract void setCommonClick(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback CommonClick);
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.binding.ClickCallback getCommonClick() {
        return commonClick;
    }


    @androidx.annotation.NonNull
    public static LiveCourseHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveCourseHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_live.R.layout.live_fragment_live_course_home, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static LiveCourseHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveCourseHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When root is given, it supplies the layout parameters, and attachToRoot true also adds
        // the view to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_live.R.layout.live_fragment_live_course_home, root, attachToRoot, bindingComponent);
    }

    public static LiveCourseHomeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCourseHomeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from the course home layout.
        return (LiveCourseHomeBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.prinetra.university.component_live.R.layout.live_fragment_live_course_home);
    }
}
