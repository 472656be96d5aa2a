/*
 * Abstract base for the test-main binding. It owns the tab and pager fields, set once by the
 * subclass constructor, and the bindable viewModel, which the subclass's setViewModel writes and
 * applies.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

/**
 * Binds career_activity_test_main: a title bar that viewModel fills, the tabs of the test lists
 * and their pager.
 */
public abstract class CareerTestMainBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected TitleCommonBean viewModel;

    protected CareerTestMainBinding(Object bindingComponent, View root, int localFieldCount,
                                    SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TitleCommonBean viewModel);
}
