/*
 * Describes the univ_activity_score_plan screen. It contains a title bar included from another
 * module as TitleBarBinding, a SlidingTabLayout over a ViewPager, and a gold tip row with two
 * TextViews. It also declares one bindable variable, titleBean. Setting titleBean goes through the
 * abstract setter; the implementation below stores the bean and schedules a rebind that hands it
 * to the title bar. getTitleBean simply returns the stored field. As in the other bindings, the
 * inflate and bind overloads resolve to ViewDataBinding calls on the layout id.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;

public abstract class ScorePlanBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;

    @androidx.annotation.NonNull
    public final LinearLayout goldTipLayout;

    /**
     * The included title bar's binding. It is registered as a contained binding, so its rebind
     * requests go through this one.
     */
    @androidx.annotation.NonNull
    public final TitleBarBinding titleBar;

    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;

    @androidx.annotation.NonNull
    public final TextView goldNumText;

    @androidx.annotation.NonNull
    public final TextView openVipText;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    protected ScorePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout goldTipLayout, TitleBarBinding titleBar, SlidingTabLayout tabLayout,
        TextView goldNumText, TextView openVipText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldTipLayout = goldTipLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tabLayout = tabLayout;
        this.goldNumText = goldNumText;
        this.openVipText = openVipText;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the bean in titleBean and request a rebind. Null is accepted.
     */
    public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

    /**
     * Returns whatever titleBean currently holds, which is null until a bean is set.
     */
    @androidx.annotation.Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @androidx.annotation.NonNull
    public static ScorePlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ScorePlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScorePlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding. The cast
        // relies on the layout mapping to this type.
        return (ScorePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_activity_score_plan, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScorePlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ScorePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_activity_score_plan, null, false, component);
    }

    /**
     * The view must be the root of univ_activity_score_plan. The default binding component is
     * supplied.
     */
    public static ScorePlanBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScorePlanBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ScorePlanBinding)ViewDataBinding.bind(component, view, R.layout.univ_activity_score_plan);
    }
}
