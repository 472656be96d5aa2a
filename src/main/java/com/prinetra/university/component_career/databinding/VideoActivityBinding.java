/*
 * Declares the binding for career_activity_video: a SlidingTabLayout and a ViewPager, plus a
 * bindable TitleCommonBean. getBean reads the bean here, but storing it is left to the abstract
 * setBean, where an implementation marks it dirty and schedules a rebind. Instances come from the
 * static inflate and bind factories. These add the default component when none is given and pass
 * the layout id to ViewDataBinding.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;

/**
 * Abstract, so callers get instances only through inflate or bind.
 */
public abstract class VideoActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @androidx.databinding.Bindable
    protected TitleCommonBean bean;

    /**
     * The tab layout and the view pager are stored in that order and never reassigned.
     */
    protected VideoActivityBinding(Object bindingComponent, View root, int localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Implementations must both store the bean and request a rebind; null is accepted.
     */
    public abstract void setBean(@androidx.annotation.Nullable TitleCommonBean bean);

    @androidx.annotation.Nullable
    public TitleCommonBean getBean() {
        return bean;
    }
    @androidx.annotation.NonNull
    public static VideoActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static VideoActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VideoActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates career_activity_video and returns the binding ViewDataBinding
        // creates for it.
        return (VideoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_video, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VideoActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (VideoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_video, null, false, component);
    }
    public static VideoActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to an inflated view whose root is career_activity_video.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (VideoActivityBinding)ViewDataBinding.bind(component, view, R.layout.career_activity_video);
    }
}
