/*
 * Declares the view fields for the prob_common_activity_detail layout, along with two bindable
 * variables, expanded and title, and static inflate and bind entry points. An implementation
 * receives every view through the protected constructor, which stores them in the order given and
 * registers the nested titleBar binding as contained. Callers write the variables through the
 * abstract setters and read them through the getters, which return the stored fields as they are.
 * The inflate and bind overloads differ only in parent handling and in whether they use
 * DataBindingUtil's default component.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.aachartcorelib.aachartcreator.AAChartView;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.Num2DimView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.prinetra.university.view.NoNestedScrollview;

public abstract class ProbCommonActivityDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final ImageView backImage;

    @androidx.annotation.NonNull
    public final AAChartView chartView;

    @androidx.annotation.NonNull
    public final FrameLayout chartContainer;

    @androidx.annotation.NonNull
    public final ImageView shareImage;

    @androidx.annotation.NonNull
    public final ImageView collectImage;

    @androidx.annotation.NonNull
    public final FrameLayout headerContainer;

    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;

    @androidx.annotation.NonNull
    public final FrameLayoutScale bannerLayout;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final NoNestedScrollview scrollView;

    @androidx.annotation.NonNull
    public final LinearLayout tabLayout;

    @androidx.annotation.NonNull
    public final LinearLayout sectionLayout;

    @androidx.annotation.NonNull
    public final LinearLayout footerLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView guessRecyclerView;

    @androidx.annotation.NonNull
    public final View dividerTop;

    @androidx.annotation.NonNull
    public final View dividerMiddle;

    @androidx.annotation.NonNull
    public final View dividerBottom;

    @androidx.annotation.NonNull
    public final View dividerSide;

    /**
     * A binding for an included layout rather than a plain view; it is linked to this binding in
     * the constructor.
     */
    @androidx.annotation.NonNull
    public final TitleBarBinding titleBar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView scoreText;

    @androidx.annotation.NonNull
    public final TextView rankText;

    @androidx.annotation.NonNull
    public final TextView majorText;

    @androidx.annotation.NonNull
    public final TextView levelText;

    @androidx.annotation.NonNull
    public final TextView tagText;

    @androidx.annotation.NonNull
    public final TextView priceText;

    @androidx.annotation.NonNull
    public final AlwaysMarqueeTextView marqueeText;

    @androidx.annotation.NonNull
    public final TextView noteText;

    @androidx.annotation.NonNull
    public final TextView addressText;

    @androidx.annotation.NonNull
    public final TextView phoneText;

    @androidx.annotation.NonNull
    public final TextView websiteText;

    @androidx.annotation.NonNull
    public final TextView emailText;

    @androidx.annotation.NonNull
    public final Num2DimView numView;

    /**
     * Bound data
     */
    @androidx.databinding.Bindable
    protected Boolean expanded;

    /**
     * Bindable model for the title bar area; it starts as null until setTitle is called.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean title;

    /**
     * The parameter list is long and positional, and many arguments share a type (LinearLayout,
     * TextView, View, RecyclerView), so swapping two of them still compiles but puts the wrong
     * view in a field; the caller must follow this exact order.
     */
    protected ProbCommonActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppBarLayout appBar, ImageView backImage, AAChartView chartView,
                                              FrameLayout chartContainer,ImageView shareImage,ImageView collectImage,FrameLayout headerContainer,CoordinatorLayout coordinatorLayout,
                                              FrameLayoutScale bannerLayout, LinearLayout contentLayout, LinearLayout bottomLayout,
                                              NoNestedScrollview scrollView, LinearLayout tabLayout, LinearLayout sectionLayout, LinearLayout footerLayout, RecyclerView recyclerView,
                                              RecyclerView guessRecyclerView, View dividerTop, View dividerMiddle, View dividerBottom, View dividerSide,
                                              TitleBarBinding titleBar, TextView titleText, TextView subtitleText, TextView scoreText,TextView rankText,TextView majorText,TextView levelText,
                                              TextView tagText, TextView priceText, AlwaysMarqueeTextView marqueeText, TextView noteText, TextView addressText,
                                              TextView phoneText, TextView websiteText, TextView emailText, Num2DimView numView
    ) {
        // The superclass must be set up first because setContainedBinding, called below, works on
        // ViewDataBinding state.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backImage = backImage;
        this.chartView = chartView;
        this.chartContainer = chartContainer;
        this.shareImage = shareImage;
        this.collectImage = collectImage;
        this.headerContainer = headerContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.bannerLayout = bannerLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.sectionLayout = sectionLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.guessRecyclerView = guessRecyclerView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerSide = dividerSide;
        this.titleBar = titleBar;
        // Registering titleBar as a contained binding lets this binding's lifecycle owner and
        // pending-binding work reach the nested binding, and this must run after the field is
        // assigned.
        setContainedBinding(this.titleBar);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.majorText = majorText;
        this.levelText = levelText;
        this.tagText = tagText;
        this.priceText = priceText;
        this.marqueeText = marqueeText;
        this.noteText = noteText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
        this.emailText = emailText;
        this.numView = numView;
    }

    /**
     * Abstract so an implementation can store the value and schedule a rebind; null is allowed.
     */
    public abstract void setExpanded(@androidx.annotation.Nullable Boolean expanded);

    @androidx.annotation.Nullable
    public Boolean getExpanded() {
        // Returns the stored value, or null if setExpanded has not yet stored one.
        return expanded;
    }

    /**
     * Abstract like setExpanded; an implementation decides how the title model reaches the views,
     * including the nested titleBar.
     */
    public abstract void setTitle(@androidx.annotation.Nullable TitleCommonBean title);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitle() {
        // Returns the stored bean reference, or null before it is set.
        return title;
    }

    @androidx.annotation.NonNull
    public static ProbCommonActivityDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload with no parent, so the inflated root starts
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProbCommonActivityDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout params, and the new view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbCommonActivityDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.prob_common_activity_detail and casts the result, which depends on
        // that layout being bound to this class.
        return (ProbCommonActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_common_activity_detail, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbCommonActivityDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ProbCommonActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_common_activity_detail, null, false, component);
    }

    public static ProbCommonActivityDetailBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to views that already exist instead of inflating, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbCommonActivityDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for this layout id on the given view through ViewDataBinding and
        // casts it to this type.
        return (ProbCommonActivityDetailBinding)bind(component, view, R.layout.prob_common_activity_detail);
    }
}
