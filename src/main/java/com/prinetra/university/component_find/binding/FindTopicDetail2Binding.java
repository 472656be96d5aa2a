/*
 * Gives typed access to the 39 views of the find_topic_detail2 layout, including a
 * HTSmartRefreshLayout, a CoordinatorLayout, an AppBarLayout with a CollapsingToolbarLayout, a
 * Toolbar, a FrameLayoutScale, tab layouts for new and hot, a fragment container and a no-topic
 * layout. A subclass passes every view through the protected constructor into public final fields.
 * Callers get an instance with bind or inflate, which end in ViewDataBinding.bind or
 * inflateInternal with R.layout.find_topic_detail2. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class FindTopicDetail2Binding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout actionBarLayout;
    @androidx.annotation.NonNull
    public final LinearLayout actionBarOperate;
    @androidx.annotation.NonNull
    public final TextView actionBarTitle;
    @androidx.annotation.NonNull
    public final FrameLayout actionBarTitleFl;
    @androidx.annotation.NonNull
    public final ImageView actionBarBg;
    @androidx.annotation.NonNull
    public final ConstraintLayout appBarCl;
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final LinearLayout asdfLayout;
    @androidx.annotation.NonNull
    public final ImageView backButton;
    /**
     * A second back button, separate from backButton; the subclass fills it from the view with id
     * back2.
     */
    @androidx.annotation.NonNull
    public final ImageView back2Button;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    public final FrameLayout fragmentContent;
    @androidx.annotation.NonNull
    public final ImageView headImage;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    /**
     * Holds a FrameLayoutScale from the plugwidget package; this binding only keeps the reference.
     */
    @androidx.annotation.NonNull
    public final FrameLayoutScale imageFls;
    @androidx.annotation.NonNull
    public final TextView label1Text;
    @androidx.annotation.NonNull
    public final TextView label2Text;
    @androidx.annotation.NonNull
    public final RelativeLayout listLayout;
    @androidx.annotation.NonNull
    public final ImageView moreButton;
    @androidx.annotation.NonNull
    public final ImageView nameForwardButton;
    @androidx.annotation.NonNull
    public final RelativeLayout noTopicLayout;
    @androidx.annotation.NonNull
    public final ImageView noTopicImage;
    @androidx.annotation.NonNull
    public final TextView noTopicText;
    /**
     * Typed as HTSmartRefreshLayout, so the subclass's cast succeeds only if the layout declares
     * that class at this id.
     */
    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final ImageView shareButton;
    @androidx.annotation.NonNull
    public final ConstraintLayout subBarLayout;
    @androidx.annotation.NonNull
    public final LinearLayout tabDynamicHotLayout;
    @androidx.annotation.NonNull
    public final TextView tabDynamicHotTip;
    @androidx.annotation.NonNull
    public final LinearLayout tabDynamicNewLayout;
    @androidx.annotation.NonNull
    public final TextView tabDynamicNewTip;
    @androidx.annotation.NonNull
    public final ImageView tabIndex;
    @androidx.annotation.NonNull
    public final TextView tipText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final FrameLayout titleFl;
    @androidx.annotation.NonNull
    public final ImageView toPublishButton;
    @androidx.annotation.NonNull
    public final ImageView toTopButton;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Several parameters are named after their type instead of their field: constraintLayout,
     * linearLayout, textView, frameLayout and imageView fill actionBarLayout, actionBarOperate,
     * actionBarTitle, actionBarTitleFl and actionBarBg. Likewise relativeLayout fills listLayout,
     * hTSmartRefreshLayout fills refreshLayout and collapsingToolbarLayout fills toolbarLayout.
     * Many neighbouring parameters share a type, so a swap compiles without error.
     */
    protected FindTopicDetail2Binding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, FrameLayout frameLayout, ImageView imageView, ConstraintLayout appBarCl, AppBarLayout appBarLayout, LinearLayout asdfLayout, ImageView backButton, ImageView back2Button, TextView contentText, CoordinatorLayout coordinatorLayout, FrameLayout fragmentContent, ImageView headImage, ImageView imageView5, FrameLayoutScale frameLayoutScale, TextView label1Text, TextView label2Text, RelativeLayout relativeLayout, ImageView moreButton, ImageView nameForwardButton, RelativeLayout noTopicLayout, ImageView noTopicImage, TextView noTopicText, HTSmartRefreshLayout hTSmartRefreshLayout, ImageView shareButton, ConstraintLayout subBarLayout, LinearLayout tabDynamicHotLayout, TextView tabDynamicHotTip, LinearLayout tabDynamicNewLayout, TextView tabDynamicNewTip, ImageView tabIndex, TextView tipText, TextView titleText, FrameLayout titleFl, ImageView toPublishButton, ImageView toTopButton, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout) {
        super(bindingComponent, view, localFieldCount);
        this.actionBarLayout = constraintLayout;
        this.actionBarOperate = linearLayout;
        this.actionBarTitle = textView;
        this.actionBarTitleFl = frameLayout;
        this.actionBarBg = imageView;
        this.appBarCl = appBarCl;
        this.appBar = appBarLayout;
        this.asdfLayout = asdfLayout;
        this.backButton = backButton;
        this.back2Button = back2Button;
        this.contentText = contentText;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContent = fragmentContent;
        this.headImage = headImage;
        // The field imageView takes imageView5, because the parameter named imageView has already
        // gone to actionBarBg.
        this.imageView = imageView5;
        this.imageFls = frameLayoutScale;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.listLayout = relativeLayout;
        this.moreButton = moreButton;
        this.nameForwardButton = nameForwardButton;
        this.noTopicLayout = noTopicLayout;
        this.noTopicImage = noTopicImage;
        this.noTopicText = noTopicText;
        this.refreshLayout = hTSmartRefreshLayout;
        this.shareButton = shareButton;
        this.subBarLayout = subBarLayout;
        this.tabDynamicHotLayout = tabDynamicHotLayout;
        this.tabDynamicHotTip = tabDynamicHotTip;
        this.tabDynamicNewLayout = tabDynamicNewLayout;
        this.tabDynamicNewTip = tabDynamicNewTip;
        this.tabIndex = tabIndex;
        this.tipText = tipText;
        this.titleText = titleText;
        this.titleFl = titleFl;
        this.toPublishButton = toPublishButton;
        this.toTopButton = toTopButton;
        this.toolbar = toolbar;
        this.toolbarLayout = collapsingToolbarLayout;
    }

    /**
     * Falls back to the default component and delegates to the two-argument bind.
     */
    public static FindTopicDetail2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindTopicDetail2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps an existing view tree of find_topic_detail2 and creates no views.
        return (FindTopicDetail2Binding) ViewDataBinding.bind(component, view, R.layout.find_topic_detail2);
    }

    @androidx.annotation.NonNull
    public static FindTopicDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FindTopicDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies layout parameters and, if attachToRoot is true, receives the inflated
        // root.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindTopicDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FindTopicDetail2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_topic_detail2, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindTopicDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller gets a detached root.
        return (FindTopicDetail2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_topic_detail2, null, false, component);
    }
}
