/*
 * Gives typed access to the scoretable_activity_main layout. It contains a title bar included as
 * its own binding, an app bar with text views and a blank header view, a condition row with two
 * drop-down spinners, a sliding tab strip, a view pager and a frame container. Its one bindable
 * value, mTitleBean, is set through the abstract setTitleBean; the subclass implements that by
 * pushing the bean into the title bar. The inflate and bind overloads all go through
 * ViewDataBinding with the layout id, and the non-deprecated ones add the default binding
 * component.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_scoretable.R;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public abstract class ScoretableMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LinearLayout layoutCondition;

    @NonNull
    public final FrameLayout layoutFragmentGrade;

    @NonNull
    public final LinearLayout layoutMsgMain;

    /**
     * One of two DropDownSpinner fields; pcDropSp and yearDropSp are told apart only by their
     * layout ids.
     */
    @NonNull
    public final DropDownSpinner pcDropSp;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumTitle;

    @NonNull
    public final TextView tvRange;

    @NonNull
    public final TextView tvRangeDesc;

    @NonNull
    public final View viewBlankHeader;

    /**
     * The pager's layout id is vp, not viewPager, as the subclass's id table shows.
     */
    @NonNull
    public final ControlScrollViewPager viewPager;

    @NonNull
    public final DropDownSpinner yearDropSp;

    /**
     * Read by getTitleBean. It is protected so the subclass can assign it in setTitleBean before
     * marking it dirty.
     */
    @Bindable
    protected TitleCommonBean mTitleBean;

    /**
     * Each view arrives already resolved from the subclass's slot table. The order here follows
     * the parameter list, not the slot numbers.
     */
    protected ScoretableMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appbar, LinearLayout layoutCondition, FrameLayout layoutFragmentGrade,
                                    LinearLayout layoutMsgMain, DropDownSpinner pcDropSp, SlidingTabLayout tabLayout,
                                    TitleBarBinding titleBar, TextView tvNum, TextView tvNumTitle, TextView tvRange,
                                    TextView tvRangeDesc, View viewBlankHeader, ControlScrollViewPager viewPager,
                                    DropDownSpinner yearDropSp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.layoutCondition = layoutCondition;
        this.layoutFragmentGrade = layoutFragmentGrade;
        this.layoutMsgMain = layoutMsgMain;
        this.pcDropSp = pcDropSp;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.titleBar);
        this.tvNum = tvNum;
        this.tvNumTitle = tvNumTitle;
        this.tvRange = tvRange;
        this.tvRangeDesc = tvRangeDesc;
        this.viewBlankHeader = viewBlankHeader;
        this.viewPager = viewPager;
        this.yearDropSp = yearDropSp;
    }

    /**
     * The implementation stores the bean and schedules a pass that hands it to the title bar; a
     * null bean is passed on as null.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    @NonNull
    public static ScoretableMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScoretableMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // A null parent with false attach leaves the root detached, without container layout
        // params.
        return (ScoretableMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scoretable_activity_main, null, false, bindingComponent);
    }

    @NonNull
    public static ScoretableMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScoretableMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent,
                                                @Nullable Object bindingComponent) {
        return (ScoretableMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scoretable_activity_main, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from scoretable_activity_main instead of inflating a new one.
     */
    public static ScoretableMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoretableMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ScoretableMainBinding) bind(bindingComponent, view, R.layout.scoretable_activity_main);
    }
}
