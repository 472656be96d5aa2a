/*
 * Data binding for the vip_activity_spring_vip_welcome layout: final fields give direct access to
 * its video frame, the infinite horizontal scroller, image and price text views, the scroll
 * container, and an included title bar that has its own TitleBarBinding. The included binding is
 * registered with this one in the constructor. The page's TitleCommonBean enters through the
 * abstract setTitleCommonBean, implemented by the concrete subclass, while getTitleCommonBean
 * reads the protected field. Instances come from the static inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.InfinityHorizontalScrollView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class VipActivitySpringVipWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutVideo;

    @NonNull
    public final InfinityHorizontalScrollView infinityHSV;

    @NonNull
    public final ImageView ivDetailImg;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView vipButtonTop;

    /**
     * The included title bar layout is held as its own binding rather than a plain view, so its
     * views are reached through layoutTitle's fields.
     */
    @NonNull
    public final TitleBarBinding layoutTitle;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final LinearLayoutCompat actionRow;

    @NonNull
    public final TextView tvPayPriceTop;

    @NonNull
    public final TextView tvSavePriceTop;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvServiceHint;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final TextView savePrice;

    @NonNull
    public final TextView tvOpenNow;

    @NonNull
    public final ImageView ivKefu;

    /**
     * Bindable property holding the title bar's data; the data binding library gives it a BR id
     * for change notification.
     */
    @Bindable
    protected TitleCommonBean titleCommonBean;

    protected VipActivitySpringVipWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutVideo, InfinityHorizontalScrollView infinityHSV,
            ImageView ivDetailImg, ImageView centerIcon, ImageView vipButtonTop,
            TitleBarBinding layoutTitle, FrameLayout bottomContainer,
            LinearLayoutCompat actionRow, TextView tvPayPriceTop, TextView tvSavePriceTop,
            NestedScrollView contentScroll, TextView tvPayPrice, TextView tvServiceHint,
            TextView periodText, TextView savePrice, TextView tvOpenNow,
            ImageView ivKefu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutVideo = layoutVideo;
        this.infinityHSV = infinityHSV;
        this.ivDetailImg = ivDetailImg;
        this.centerIcon = centerIcon;
        this.vipButtonTop = vipButtonTop;
        this.layoutTitle = layoutTitle;
        // Marks the title bar binding as contained in this one, so the child's rebind requests are
        // routed through this parent binding instead of being handled on their own.
        setContainedBinding(this.layoutTitle);
        this.bottomContainer = bottomContainer;
        this.actionRow = actionRow;
        this.tvPayPriceTop = tvPayPriceTop;
        this.tvSavePriceTop = tvSavePriceTop;
        this.contentScroll = contentScroll;
        this.tvPayPrice = tvPayPrice;
        this.tvServiceHint = tvServiceHint;
        this.periodText = periodText;
        this.savePrice = savePrice;
        this.tvOpenNow = tvOpenNow;
        this.ivKefu = ivKefu;
    }

    /**
     * The concrete subclass decides how a new title bean, possibly null, is stored and applied.
     */
    public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }

    @NonNull
    public static VipActivitySpringVipWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the page detached from any parent, using DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipActivitySpringVipWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipActivitySpringVipWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_spring_vip_welcome, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VipActivitySpringVipWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a standalone view tree with no parent layout
        // params applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_spring_vip_welcome, null, false, component);
    }

    public static VipActivitySpringVipWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipActivitySpringVipWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a second copy.
        return (VipActivitySpringVipWelcomeBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_spring_vip_welcome);
    }
}
