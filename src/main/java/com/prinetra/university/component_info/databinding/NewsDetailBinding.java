/*
 * Abstract view binding for the info_activity_news_detail layout: eleven views held as final
 * fields plus a bindable TitleCommonBean named titleBean. Static helpers inflate that layout,
 * detached or under a parent, or bind an existing root, each through ViewDataBinding with the
 * default binding component. The subclass fills the fields in constructor order and decides how a
 * new titleBean reaches the views, because setTitleBean is abstract here.
 */
package com.prinetra.university.component_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_info.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.NoNestedScrollview;

public abstract class NewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout hotsLayout;
    @NonNull
    public final NoNestedScrollview infoScroll;
    @NonNull
    public final ImageView superVipBanner;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final FrameLayout browserLayout;
    @NonNull
    public final TextView originText;
    @NonNull
    public final HTSmartRefreshLayout refreshView;
    @NonNull
    public final RecyclerView hotsRecycler;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Views are stored in argument order; swapping two arguments of the same type, such as the
     * four TextViews, would compile but wire the wrong views.
     */
    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView countText, LinearLayout hotsLayout, NoNestedScrollview infoScroll, ImageView superVipBanner
            , ImageView thumbImage, FrameLayout browserLayout, TextView originText, HTSmartRefreshLayout refreshView
            , RecyclerView hotsRecycler, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.hotsLayout = hotsLayout;
        this.infoScroll = infoScroll;
        this.superVipBanner = superVipBanner;
        this.thumbImage = thumbImage;
        this.browserLayout = browserLayout;
        this.originText = originText;
        this.refreshView = refreshView;
        this.hotsRecycler = hotsRecycler;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * NewsDetailBindingImpl stores the bean, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static NewsDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so no parent layout params are applied.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsDetailBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot pass through unchanged, together with the default component.
        return inflateLayoutWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsDetailBinding inflateLayoutWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_activity_news_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NewsDetailBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_activity_news_detail, null, false, _bindingComponent);
    }

    public static NewsDetailBinding bindView(@NonNull View _root) {
        return bindViewWith(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsDetailBinding bindViewWith(@NonNull View _root, @Nullable Object _bindingComponent) {
        // The cast assumes the binding found or created for this root and layout is a
        // NewsDetailBinding.
        return (NewsDetailBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.info_activity_news_detail);
    }
}
