/*
 * Declares typed, non-null references to the views of the univ_rank_activity_detail layout: an app
 * bar and toolbar, three top-rank slots (each with an image, a name and a score), a refresh
 * container and a RecyclerView. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout, using the default
 * binding component unless one is passed. The title bar is a nested binding. The title bean is a
 * bindable variable whose setter is left to a concrete subclass.
 */
package com.prinetra.university.component_univ_rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivUniv1;
    @NonNull
    public final ImageView ivUniv2;
    @NonNull
    public final ImageView ivUniv3;
    @NonNull
    public final CoordinatorLayout layoutData;
    @NonNull
    public final LinearLayout layoutRank1;
    @NonNull
    public final LinearLayout layoutRank2;
    @NonNull
    public final LinearLayout layoutRank3;
    @NonNull
    public final FrameLayoutScale layoutRankTop;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final HTSmartRefreshLayout refreshView;
    @NonNull
    public final RecyclerView rvRankDetail;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRankScore1;
    @NonNull
    public final TextView tvRankScore2;
    @NonNull
    public final TextView tvRankScore3;
    @NonNull
    public final TextView tvUnivName1;
    @NonNull
    public final TextView tvUnivName2;
    @NonNull
    public final TextView tvUnivName3;
    /**
     * Null until setTitleBean runs; getTitleBean reads it back.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Receives every view already resolved by the subclass; _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView ivUniv1, ImageView ivUniv2, ImageView ivUniv3, CoordinatorLayout layoutData, LinearLayout layoutRank1, LinearLayout layoutRank2, LinearLayout layoutRank3, FrameLayoutScale layoutRankTop, TitleBarBinding titleBar, HTSmartRefreshLayout refreshView, RecyclerView rvRankDetail, Toolbar toolbar, TextView tvRankScore1, TextView tvRankScore2, TextView tvRankScore3, TextView tvUnivName1, TextView tvUnivName2, TextView tvUnivName3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivUniv1 = ivUniv1;
        this.ivUniv2 = ivUniv2;
        this.ivUniv3 = ivUniv3;
        this.layoutData = layoutData;
        this.layoutRank1 = layoutRank1;
        this.layoutRank2 = layoutRank2;
        this.layoutRank3 = layoutRank3;
        this.layoutRankTop = layoutRankTop;
        this.titleBar = titleBar;
        // Registers the included title bar binding as contained in this one, which the data
        // binding library uses to link the child binding to its parent.
        setContainedBinding(this.titleBar);
        this.refreshView = refreshView;
        this.rvRankDetail = rvRankDetail;
        this.toolbar = toolbar;
        this.tvRankScore1 = tvRankScore1;
        this.tvRankScore2 = tvRankScore2;
        this.tvRankScore3 = tvRankScore3;
        this.tvUnivName1 = tvUnivName1;
        this.tvUnivName2 = tvUnivName2;
        this.tvUnivName3 = tvUnivName3;
    }

    /**
     * Uses the default component; when attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.univ_rank_activity_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.univ_rank_activity_detail, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailBinding) ViewDataBinding.bind(component, view, R.layout.univ_rank_activity_detail);
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }

    /**
     * ActivityDetailBindingImpl implements this: it stores the bean, marks it dirty and requests a
     * rebind.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);
}
