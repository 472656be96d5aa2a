/*
 * Declares the typed binding for the live video detail screen: a header with two images and five
 * text lines, a sliding tab strip above a ViewPager, and an included title bar that has its own
 * binding. Five bindable variables (click callback, title bean, page title, course bean and lesson
 * bean) are held here and read back through plain getters. A subclass implements the setters that
 * record each change and request a rebind. Every inflate and bind overload resolves to the
 * live_activity_live_video_detail layout, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;

public abstract class ActivityLiveVideoDetailBinding extends ViewDataBinding {
    /**
     * All five bindable fields start null and change only through the abstract setters; the
     * getters return them as stored, so reading one does not run pending bindings.
     */
    @Bindable
    protected com.prinetra.university.common_work.binding.ClickCallback viewModel;
    @Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean;
    @Bindable
    protected String pageTitle;
    @Bindable
    protected com.prinetra.university.component_live.bean.CourseBean courseBean;
    @Bindable
    protected LessonBean lessonBean;

    /**
     * This is the included layout's binding, not a view; its own views and root are reached
     * through that binding.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;
    @androidx.annotation.NonNull
    public final ImageView ivPrimary;
    @androidx.annotation.NonNull
    public final ImageView ivSecondary;
    @androidx.annotation.NonNull
    public final LinearLayout llContent;
    @androidx.annotation.NonNull
    public final RelativeLayout rlHeader;
    /**
     * The tab strip and the pager are exposed as separate fields; nothing in this class links one
     * to the other.
     */
    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final TextView tvFirst;
    @androidx.annotation.NonNull
    public final TextView tvSecond;
    @androidx.annotation.NonNull
    public final TextView tvThird;
    @androidx.annotation.NonNull
    public final TextView tvFourth;
    @androidx.annotation.NonNull
    public final TextView tvFifth;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    protected ActivityLiveVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.prinetra.university.common_work.binding.TitleBarBinding titleBar, ImageView ivPrimary, ImageView ivSecondary, LinearLayout llContent, RelativeLayout rlHeader, SlidingTabLayout tabLayout, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registering the included binding as a child routes its rebind requests through this
        // binding instead of having them scheduled on their own.
        setContainedBinding(this.titleBar);
        this.ivPrimary = ivPrimary;
        this.ivSecondary = ivSecondary;
        this.llContent = llContent;
        this.rlHeader = rlHeader;
        this.tabLayout = tabLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback viewModel);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.binding.ClickCallback getViewModel() {
        return viewModel;
    }

    public abstract void setCourseBean(@androidx.annotation.Nullable CourseBean courseBean);

    @androidx.annotation.Nullable
    public CourseBean getCourseBean() {
        return courseBean;
    }

    public abstract void setLessonBean(@androidx.annotation.Nullable LessonBean lessonBean);

    @androidx.annotation.Nullable
    public LessonBean getLessonBean() {
        return lessonBean;
    }

    public abstract void setPageTitle(@androidx.annotation.Nullable String pageTitle);

    @androidx.annotation.Nullable
    public String getPageTitle() {
        return pageTitle;
    }

    public abstract void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @androidx.annotation.NonNull
    public static ActivityLiveVideoDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityLiveVideoDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false gives a detached hierarchy; the caller must attach
        // getRoot() itself.
        return ViewDataBinding.<ActivityLiveVideoDetailBinding>inflateInternal(inflater, R.layout.live_activity_live_video_detail, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityLiveVideoDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityLiveVideoDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot true the views are added to root at once; with
        // attachToRoot false root only supplies the layout params.
        return ViewDataBinding.<ActivityLiveVideoDetailBinding>inflateInternal(inflater, R.layout.live_activity_live_video_detail, root, attachToRoot, component);
    }

    public static ActivityLiveVideoDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveVideoDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library picks the binding class from the layout id, so passing a view from any other
        // layout makes this cast fail.
        return (ActivityLiveVideoDetailBinding)ViewDataBinding.bind(component, view, R.layout.live_activity_live_video_detail);
    }

}
