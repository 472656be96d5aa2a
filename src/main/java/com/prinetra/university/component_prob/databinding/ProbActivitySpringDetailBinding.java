/*
 * Holds typed references to the views of the prob_activity_spring_detail layout, plus one included
 * TitleBarBinding and a bindable TitleCommonBean. The views are a NoNestedScrollview, a
 * RecyclerView, a SpringScorePosView, a banner image and several text views. A concrete subclass
 * supplies setTitleBean and the binding passes; this class only stores what it receives. The
 * static inflate and bind methods create or attach instances, and the non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.view.SpringScorePosView;
import com.prinetra.university.view.NoNestedScrollview;

public abstract class ProbActivitySpringDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBanner;
    /**
     * Binding of an included layout; it is the only contained binding here, so it is the only
     * child whose rebinds are coordinated through this one.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final LinearLayout layoutUniv;
    @NonNull
    public final NoNestedScrollview nestedScroll;
    @NonNull
    public final RecyclerView rvMajor;
    @NonNull
    public final SpringScorePosView scoreView;
    @NonNull
    public final TextView tvAdvise;
    @NonNull
    public final TextView tvForm;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvGradeCompare;
    @NonNull
    public final TextView tvProbValue;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvUnivName;
    @NonNull
    public final TextView tvUnivScoreAndRank;

    /**
     * Holds the bean last passed to setTitleBean, returned by getTitleBean; it is null until a
     * value is set.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Assigns each view in parameter order. titleBar is registered with setContainedBinding right
     * after assignment, so the included layout is tied to this binding before the subclass
     * requests any rebind.
     */
    protected ProbActivitySpringDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBanner
            , TitleBarBinding titleBar
            , LinearLayout layoutUniv
            , NoNestedScrollview nestedScroll
            , RecyclerView rvMajor
            , SpringScorePosView scoreView
            , TextView tvAdvise
            , TextView tvForm
            , TextView tvGrade
            , TextView tvGradeCompare
            , TextView tvProbValue
            , TextView tvResult
            , TextView tvUnivName
            , TextView tvUnivScoreAndRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.layoutUniv = layoutUniv;
        this.nestedScroll = nestedScroll;
        this.rvMajor = rvMajor;
        this.scoreView = scoreView;
        this.tvAdvise = tvAdvise;
        this.tvForm = tvForm;
        this.tvGrade = tvGrade;
        this.tvGradeCompare = tvGradeCompare;
        this.tvProbValue = tvProbValue;
        this.tvResult = tvResult;
        this.tvUnivName = tvUnivName;
        this.tvUnivScoreAndRank = tvUnivScoreAndRank;
    }

    /**
     * The implementation stores the bean, sets its dirty bit, notifies observers and requests a
     * rebind.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);


    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }
    /**
     * Convenience overload with no parent; the returned root view is not attached to any
     * hierarchy.
     */
    @NonNull
    public static ProbActivitySpringDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates using root's layout parameters. With attachToRoot true the new view is also added
     * to root; with false the caller adds it.
     */
    @NonNull
    public static ProbActivitySpringDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbActivitySpringDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates prob_activity_spring_detail and returns the binding object
        // created for that layout, typed by the explicit generic argument.
        return ViewDataBinding.<ProbActivitySpringDetailBinding>inflateInternal(inflater, R.layout.prob_activity_spring_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProbActivitySpringDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProbActivitySpringDetailBinding>inflateInternal(inflater, R.layout.prob_activity_spring_detail, null, false, component);
    }

    /**
     * For a view that is already inflated; the cast in the two-argument overload assumes the view
     * came from prob_activity_spring_detail.
     */
    public static ProbActivitySpringDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbActivitySpringDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProbActivitySpringDetailBinding) ViewDataBinding.bind(component, view, R.layout.prob_activity_spring_detail);
    }
}
