/*
 * Declares the views of the raise_activity_practice_report layout, three of them included
 * bindings, together with a bindable TitleCommonBean, and supplies static factories that inflate
 * or bind that layout. The constructor stores every view and registers the title bar and both star
 * lists as contained bindings. setTitleBean is left to subclasses such as
 * PracticeReportDetailBinding, which turn it into a rebind. Each public factory supplies
 * DataBindingUtil's default component and forwards to a deprecated variant, which asks
 * ViewDataBinding to build the concrete binding and casts it to this type.
 */
package com.prinetra.university.component_raise.binding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.ProgressView;

public abstract class PracticeReportBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout mistakeLayout;
    @NonNull
    public final LinearLayout recommendLayout;
    @NonNull
    public final StarListBinding mistakeStarList;
    @NonNull
    public final StarListBinding recommendStarList;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final ProgressView progressLevel;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvPractice;
    @NonNull
    public final RecyclerView rvRecome;
    @NonNull
    public final TextView tvAbility;
    @NonNull
    public final TextView tvAllAnalysis;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView tvGeneral;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvNumShow;
    @NonNull
    public final TextView tvTopic;
    // variables
    @Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean;

    protected PracticeReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mistakeLayout, LinearLayout recommendLayout, StarListBinding mistakeStarList, StarListBinding recommendStarList, TitleBarBinding titleBar, ProgressView progressLevel, HTSmartRefreshLayout refreshLayout, RecyclerView rvPractice, RecyclerView rvRecome, TextView tvAbility, TextView tvAllAnalysis, TextView tvContinue, TextView tvExpand, TextView tvGeneral, TextView tvLevel, TextView tvNumShow, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mistakeLayout = mistakeLayout;
        this.recommendLayout = recommendLayout;
        this.mistakeStarList = mistakeStarList;
        // Registering each included binding as contained routes its rebind requests through this
        // binding, so the parent schedules them together.
        setContainedBinding(mistakeStarList);
        this.recommendStarList = recommendStarList;
        setContainedBinding(recommendStarList);
        this.titleBar = titleBar;
        setContainedBinding(titleBar);
        this.progressLevel = progressLevel;
        this.refreshLayout = refreshLayout;
        this.rvPractice = rvPractice;
        this.rvRecome = rvRecome;
        this.tvAbility = tvAbility;
        this.tvAllAnalysis = tvAllAnalysis;
        this.tvContinue = tvContinue;
        this.tvExpand = tvExpand;
        this.tvGeneral = tvGeneral;
        this.tvLevel = tvLevel;
        this.tvNumShow = tvNumShow;
        this.tvTopic = tvTopic;
    }

    /**
     * PracticeReportDetailBinding implements this by storing the bean, setting its dirty bit and
     * requesting a rebind, which pushes the bean into the title bar.
     */
    public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }

    @NonNull
    public static PracticeReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its layout params from the XML
        // are not applied against a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeReportBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PracticeReportBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding made for raise_activity_practice_report is this
        // type or a subclass; otherwise it throws ClassCastException.
        return ((PracticeReportBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_activity_practice_report, root, attachToRoot, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static PracticeReportBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((PracticeReportBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_activity_practice_report, null, false, bindingComponent));
    }

    public static PracticeReportBinding bind(@NonNull View view) {
        // Wraps an already inflated report view instead of inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static PracticeReportBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (PracticeReportBinding)ViewDataBinding.bind(bindingComponent, view, com.prinetra.university.component_raise.R.layout.raise_activity_practice_report);
    }
}
