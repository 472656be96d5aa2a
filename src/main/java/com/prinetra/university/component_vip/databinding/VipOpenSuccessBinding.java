/*
 * Declares the abstract binding for the vip_activity_all_vip_open_success_v2 layout. It holds
 * nineteen public final view references, among them a BGABanner. It also holds four bindable
 * variables: a ClickCallback, two Boolean flags and a TitleCommonBean. The static inflate and bind
 * factories all target that one layout resource and use DataBindingUtil's default component unless
 * one is passed in. A concrete subclass implements the four setters, while the getters here return
 * the last stored value of each protected field.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class VipOpenSuccessBinding extends ViewDataBinding {
    /**
     * Holds a reference only; this class sets no data or adapter on the banner.
     */
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final RelativeLayout infoSection;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvPrimaryHint;
    @NonNull
    public final TextView tvExtraAction;
    @NonNull
    public final TextView tvOpenHint;
    @NonNull
    public final TextView tvSecondaryHint;
    @NonNull
    public final TextView tvSuccessHint;
    @NonNull
    public final TextView tvSuccessSubHint;
    /**
     * Typed as plain View, so callers need a cast for any widget-specific method.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout topSection;
    @NonNull
    public final TextView tvCustomSuccessHint;
    @NonNull
    public final TextView tvValidDate;
    @NonNull
    public final FrameLayout layoutBanner;
    @NonNull
    public final LinearLayout layoutExtraFirst;
    @NonNull
    public final LinearLayout layoutExtraSecond;

    @Bindable
    protected ClickCallback mainBean;
    /**
     * Boxed Boolean, so null is a third state apart from false. Code that unboxes getEnabledFlag
     * must check for null first or it throws a NullPointerException.
     */
    @Bindable
    protected Boolean enabledFlag;
    /**
     * Same as enabledFlag: null until set, and unboxing a null value throws.
     */
    @Bindable
    protected Boolean visibleFlag;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Parameter order must match the casts made by the concrete subclass. The body only stores
     * each reference in its field.
     */
    protected VipOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner banner,
            RelativeLayout infoSection, LinearLayout layoutExtra, TextView btnAction, TextView tvBack, TextView tvCoupon, TextView tvPrimaryHint, TextView tvExtraAction, TextView tvOpenHint,
            TextView tvSecondaryHint, TextView tvSuccessHint, TextView tvSuccessSubHint, View lineView,
            LinearLayout topSection, TextView tvCustomSuccessHint, TextView tvValidDate, FrameLayout layoutBanner,
            LinearLayout layoutExtraFirst, LinearLayout layoutExtraSecond) {
        // _localFieldCount is passed to the base class as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.infoSection = infoSection;
        this.layoutExtra = layoutExtra;
        this.btnAction = btnAction;
        this.tvBack = tvBack;
        this.tvCoupon = tvCoupon;
        this.tvPrimaryHint = tvPrimaryHint;
        this.tvExtraAction = tvExtraAction;
        this.tvOpenHint = tvOpenHint;
        this.tvSecondaryHint = tvSecondaryHint;
        this.tvSuccessHint = tvSuccessHint;
        this.tvSuccessSubHint = tvSuccessSubHint;
        this.lineView = lineView;
        this.topSection = topSection;
        this.tvCustomSuccessHint = tvCustomSuccessHint;
        this.tvValidDate = tvValidDate;
        this.layoutBanner = layoutBanner;
        this.layoutExtraFirst = layoutExtraFirst;
        this.layoutExtraSecond = layoutExtraSecond;
    }

    public abstract void setMainBean(@Nullable ClickCallback mainBean);

    @Nullable
    public ClickCallback getMainBean() {
        return mainBean;
    }

    /**
     * Implemented by the concrete binding; a null argument is accepted and getEnabledFlag then
     * returns null.
     */
    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    @Nullable
    public Boolean getEnabledFlag() {
        return enabledFlag;
    }

    /**
     * Implemented by the concrete binding; getVisibleFlag returns what it stored, including null.
     */
    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    @Nullable
    public Boolean getVisibleFlag() {
        return visibleFlag;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    /**
     * Delegates with the default component. The root only becomes the parent when attachToRoot is
     * true.
     */
    @NonNull
    public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root view is detached.
     */
    @NonNull
    public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path reaches inflateInternal with the same layout id, so the view fields
        // above are always resolved from that one layout.
        return ViewDataBinding.<VipOpenSuccessBinding>inflateInternal(inflater, R.layout.vip_activity_all_vip_open_success_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VipOpenSuccessBinding>inflateInternal(inflater, R.layout.vip_activity_all_vip_open_success_v2, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated rather than inflating it again. The view should be the
     * root of vip_activity_all_vip_open_success_v2.
     */
    public static VipOpenSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipOpenSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type, so it must be the one registered for this
        // layout.
        return (VipOpenSuccessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vip_activity_all_vip_open_success_v2);
    }
}
