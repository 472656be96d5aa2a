/*
 * Declares the typed binding for the prob_group_activity_major_detail layout. It holds final
 * references to the layout's app bar, header image, layouts, scroll container, two RecyclerViews,
 * the included title bar, many TextViews and a Num2DimView, plus one bindable titleBean variable.
 * The constructor stores views passed in by a subclass and registers the included title bar
 * binding. Static factories create instances by inflating the layout or binding an existing view
 * through the data binding runtime. Fields are public and final, so callers read views directly
 * instead of looking them up by id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.Num2DimView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;
import com.prinetra.university.view.NoNestedScrollview;

/**
 * Abstract because setTitleBean has no body here; ProbGroupActivityMajorDetailBindingImpl supplies
 * it.
 */
public abstract class ProbGroupActivityMajorDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final LinearLayout chooseLayout1;

    @NonNull
    public final LinearLayout chooseLayout2;

    /**
     * Declared with the FrameLayoutScale type, so the layout must use that view class at this
     * position for the subclass cast to succeed.
     */
    @NonNull
    public final FrameLayoutScale enrollLayout;

    @NonNull
    public final LinearLayout majorLayout;

    @NonNull
    public final LinearLayout majorGroupLayout;

    @NonNull
    public final NoNestedScrollview scrollLayout;

    @NonNull
    public final RecyclerView majorRecycler;

    @NonNull
    public final RecyclerView majorCombineRecycler;

    /**
     * Child binding of the included title bar layout, not a plain view.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView enrollWarningText;

    @NonNull
    public final TextView firstSelectText;

    @NonNull
    public final TextView firstSelectDescText;

    @NonNull
    public final TextView lqLastYearText;

    @NonNull
    public final TextView majorMoreText;

    @NonNull
    public final TextView majorTipText;

    @NonNull
    public final TextView myExchangeRankText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nextSelectText;

    @NonNull
    public final TextView nextSelectDescText;

    @NonNull
    public final TextView planText;

    @NonNull
    public final TextView planYearText;

    @NonNull
    public final TextView probText;

    @NonNull
    public final TextView probAnalyseText;

    @NonNull
    public final TextView probDescText;

    @NonNull
    public final TextView wlScoreText;

    @NonNull
    public final Num2DimView viewDistribution;

    /**
     * The only bindable variable of this layout; the Impl's setVariable accepts just its BR id.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Parameters arrive in this fixed order from the Impl, which casts entries of its bindings
     * array, for example bindings[3] to appBar and bindings[18] to viewDistribution. Reordering
     * TextView parameters would still compile but put each text on the wrong view.
     */
    protected ProbGroupActivityMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, ImageView headImage, LinearLayout chooseLayout1, LinearLayout chooseLayout2, FrameLayoutScale enrollLayout
            , LinearLayout majorLayout, LinearLayout majorGroupLayout, NoNestedScrollview scrollLayout, RecyclerView majorRecycler, RecyclerView majorCombineRecycler
            , TitleBarBinding titleBar, TextView enrollWarningText, TextView firstSelectText, TextView firstSelectDescText, TextView lqLastYearText
            , TextView majorMoreText, TextView majorTipText, TextView myExchangeRankText, TextView nameText, TextView nextSelectText
            , TextView nextSelectDescText, TextView planText, TextView planYearText, TextView probText, TextView probAnalyseText
            , TextView probDescText, TextView wlScoreText, Num2DimView viewDistribution) {
        // _localFieldCount is the number of observed child objects; the Impl passes 1, for the
        // title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headImage = headImage;
        this.chooseLayout1 = chooseLayout1;
        this.chooseLayout2 = chooseLayout2;
        this.enrollLayout = enrollLayout;
        this.majorLayout = majorLayout;
        this.majorGroupLayout = majorGroupLayout;
        this.scrollLayout = scrollLayout;
        this.majorRecycler = majorRecycler;
        this.majorCombineRecycler = majorCombineRecycler;
        this.titleBar = titleBar;
        // Makes this binding the parent of the title bar binding, so a rebind the title bar
        // requests is scheduled through this one.
        setContainedBinding(this.titleBar);
        this.enrollWarningText = enrollWarningText;
        this.firstSelectText = firstSelectText;
        this.firstSelectDescText = firstSelectDescText;
        this.lqLastYearText = lqLastYearText;
        this.majorMoreText = majorMoreText;
        this.majorTipText = majorTipText;
        this.myExchangeRankText = myExchangeRankText;
        this.nameText = nameText;
        this.nextSelectText = nextSelectText;
        this.nextSelectDescText = nextSelectDescText;
        this.planText = planText;
        this.planYearText = planYearText;
        this.probText = probText;
        this.probAnalyseText = probAnalyseText;
        this.probDescText = probDescText;
        this.wlScoreText = wlScoreText;
        this.viewDistribution = viewDistribution;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    /**
     * Detached inflation with no parent view, via the default component.
     */
    @NonNull
    public static ProbGroupActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProbGroupActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProbGroupActivityMajorDetailBinding) inflateInternal(inflater, R.layout.prob_group_activity_major_detail, null, false, component);
    }

    @NonNull
    public static ProbGroupActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProbGroupActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so the layout id appears once for inflation and once
        // more in bind.
        return (ProbGroupActivityMajorDetailBinding) inflateInternal(inflater, R.layout.prob_group_activity_major_detail, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static ProbGroupActivityMajorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbGroupActivityMajorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given layout id, and the cast narrows it
        // to this type.
        return (ProbGroupActivityMajorDetailBinding) ViewDataBinding.bind(component, view, R.layout.prob_group_activity_major_detail);
    }
}
