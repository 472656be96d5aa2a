/*
 * Typed binding for the career_activity_test_report_main layout. It holds the tab strip and the
 * pager found in that layout, plus a bindable TitleCommonBean. Each static bind and inflate
 * overload passes that layout id to the data binding library and casts the result. A concrete
 * subclass supplies the located views and implements setViewModel, which feeds the bean into the
 * included title bar.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;

public abstract class ActivityTestReportMainBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected TitleCommonBean viewModel;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass passes views it has already found in the inflated tree; localFieldCount is how
     * many observable fields it tracks.
     */
    protected ActivityTestReportMainBinding(Object component, View root, int localFieldCount, SlidingTabLayout tab, ViewPager pager) {
        super(component, root, localFieldCount);
        this.tabLayout = tab;
        this.viewPager = pager;
    }

    public static ActivityTestReportMainBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestReportMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was already inflated from career_activity_test_report_main.
        return (ActivityTestReportMainBinding)bind(component, view, R.layout.career_activity_test_report_main);
    }

    @NonNull
    public static ActivityTestReportMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // attachToParent decides whether the inflated root joins group, as with a normal layout
        // inflation.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        return (ActivityTestReportMainBinding)inflateInternal(inflater, R.layout.career_activity_test_report_main, group, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTestReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // hierarchy.
        return (ActivityTestReportMainBinding)inflateInternal(inflater, R.layout.career_activity_test_report_main, (ViewGroup)null, false, component);
    }

    @Nullable
    public TitleCommonBean getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so the concrete binding can mark the bean as dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TitleCommonBean viewModel);
}
