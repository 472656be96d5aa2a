/*
 * Holds typed references for raise_activity_top_teacher_course_list: an included title bar
 * binding, a TabLayout and a MyViewPager. It also holds the TitleCommonBean variable that the
 * title bar shows. The constructor registers titleBar through setContainedBinding so this binding
 * follows the included one. The static inflate and bind overloads all reach inflateInternal or the
 * base bind with the same layout id, using the default component when none is given. The subclass
 * implements setTitleCommonBean and forwards the bean to titleBar on each rebind.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.view.MyViewPager;

public abstract class TopTeacherCourseListBinding extends ViewDataBinding {
    /**
     * This is the binding of the included title bar rather than a view, so it is driven through
     * its own setter and pending flags.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MyViewPager viewpager;

    @Bindable
    protected TitleCommonBean mTitleCommonBean;

    protected TopTeacherCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarBinding titleBar, TabLayout tabLayout, MyViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Runs after the field is assigned because it registers that exact instance as a child of
        // this binding.
        setContainedBinding(this.titleBar);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * Implementations store the bean, mark it dirty, and pass it to titleBar on the next
     * executeBindings.
     */
    public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleCommonBean() {
        return mTitleCommonBean;
    }

    @NonNull
    public static TopTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_activity_top_teacher_course_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TopTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_activity_top_teacher_course_list, root, attachToRoot, component);
    }

    @Deprecated
    public static TopTeacherCourseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this activity layout.
        return (TopTeacherCourseListBinding)bind(component, view, com.prinetra.university.component_raise.R.layout.raise_activity_top_teacher_course_list);
    }

    public static TopTeacherCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
