/*
 * Gives typed access to the raise_activity_record screen: an included title bar binding, a
 * SlidingTabLayout, a ViewPager, and one bindable variable, titleBean. The title bar is a nested
 * binding registered as contained in this one, so the parent drives its updates. setTitleBean is
 * abstract; the implementation stores the bean and schedules a rebind that hands it to the title
 * bar. Instances come from the static inflate and bind overloads, all keyed to
 * raise_activity_record, and those without a component argument use DataBindingUtil's default
 * component.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;

public abstract class RecordActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    // variables
    @Bindable
    protected TitleCommonBean titleBean;

    protected RecordActivityBinding(Object component, View root, int localFieldCount
                                    , TitleBarBinding titleBar, SlidingTabLayout tabLayout, ViewPager viewPager
    ) {
        super(component, root, localFieldCount);
        // Registering the included title bar as contained lets this binding drive the title bar's
        // rebinds together with its own.
        this.titleBar = titleBar;setContainedBinding( this.titleBar);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Nullable
    public TitleCommonBean getTitleBean() {return titleBean;}

    /**
     * Implementations must store the bean and mark it dirty, so that the next executeBindings
     * passes it to titleBar; null is allowed.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @NonNull
    public static RecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the screen layout is added to root; otherwise root only supplies
        // layout params.
        return (RecordActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_record, root, attachToRoot, component);
    }

    @NonNull
    public static RecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached root, which suits passing it straight to an
        // activity as its content view.
        return (RecordActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_record, null, false, component);
    }

    public static RecordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from raise_activity_record for the layout id to select
        // this binding.
        return (RecordActivityBinding) ViewDataBinding.bind(component, view, R.layout.raise_activity_record);
    }
}
