/*
 * Declares the pay confirmation binding's typed views and its four bindable variables. The
 * constructor stores each view it is given in the field of the same name. The getters return the
 * stored variables, while the setters are left to the concrete class. Static inflate and bind
 * produce an instance for this layout, either by inflating it or by attaching to a view that
 * already shows it. The forms without a component pass the default DataBindingComponent on.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

/**
 * Binding for vip_activity_common_pay_confirm_shengxue_duokui, the pay confirmation of the VIP
 * cards. VipBuyBinding is its concrete form; its four variables are stored here by its setters.
 */
public abstract class VipPayConfirmBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor, in the order of its parameters.
     */
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llReduce;
    @NonNull
    public final RadioGroup payGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton rbPayAlipay;
    @NonNull
    public final RadioButton rbPayWechat;
    @NonNull
    public final TextView tvTipOne;
    @NonNull
    public final TextView tvTipTwo;
    @NonNull
    public final TextView tvTipThree;
    @NonNull
    public final TextView tvTipFour;
    @NonNull
    public final TextView tvTipFive;
    @NonNull
    public final TextView tvTipSix;
    @NonNull
    public final TextView tvTipSeven;
    @NonNull
    public final TextView tvTipEight;

    /**
     * Kept boxed, so null (never set) stays distinct from false.
     */
    @Bindable
    protected Boolean vipOpened;
    @Bindable
    protected Boolean payEnabled;
    @Bindable
    protected TitleCommonBean titleBean;
    /**
     * Stays null until the concrete setter stores a callback; getPayCallback only reads it.
     */
    @Bindable
    protected ClickCallback payCallback;

    protected VipPayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer,
            TextView tvPrice, TextView tvOriginalPrice, TextView tvDiscount, ImageView ivIcon, LinearLayout llCoupon,
            LinearLayout llReduce, RadioGroup payGroup, View divider, RadioButton rbPayAlipay, RadioButton rbPayWechat,
            TextView tvTipOne, TextView tvTipTwo, TextView tvTipThree, TextView tvTipFour, TextView tvTipFive,
            TextView tvTipSix, TextView tvTipSeven, TextView tvTipEight) {
        // _localFieldCount tells the base class how many observable fields it tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvDiscount = tvDiscount;
        this.ivIcon = ivIcon;
        this.llCoupon = llCoupon;
        this.llReduce = llReduce;
        this.payGroup = payGroup;
        this.divider = divider;
        this.rbPayAlipay = rbPayAlipay;
        this.rbPayWechat = rbPayWechat;
        this.tvTipOne = tvTipOne;
        this.tvTipTwo = tvTipTwo;
        this.tvTipThree = tvTipThree;
        this.tvTipFour = tvTipFour;
        this.tvTipFive = tvTipFive;
        this.tvTipSix = tvTipSix;
        this.tvTipSeven = tvTipSeven;
        this.tvTipEight = tvTipEight;
    }

    public abstract void setVipOpened(@Nullable Boolean vipOpened);

    @Nullable
    public Boolean getVipOpened() {
        return vipOpened;
    }

    public abstract void setPayEnabled(@Nullable Boolean payEnabled);

    @Nullable
    public Boolean getPayEnabled() {
        return payEnabled;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    public abstract void setPayCallback(@Nullable ClickCallback payCallback);

    @Nullable
    public ClickCallback getPayCallback() {
        return payCallback;
    }

    @NonNull
    public static VipPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the new view.
        return ViewDataBinding.<VipPayConfirmBinding>inflateInternal(inflater, R.layout.vip_activity_common_pay_confirm_shengxue_duokui,
                root, attachToRoot, component);
    }

    /**
     * Unlike inflate, this attaches to a view that was already inflated from this layout.
     */
    public static VipPayConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipPayConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, so the view must come from this layout for the
        // cast to hold.
        return (VipPayConfirmBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_common_pay_confirm_shengxue_duokui);
    }
}
