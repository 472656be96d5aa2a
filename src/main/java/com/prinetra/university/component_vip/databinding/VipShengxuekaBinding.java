/*
 * Declares the typed view holder for the vip_new_shengxueka layout. It holds a banner, a question
 * area, two container layouts, a detail image, two RecyclerViews and four texts. No variables are
 * declared, so callers use it only to reach views and fill them in code. The static inflate and
 * bind overloads resolve to ViewDataBinding calls with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

public abstract class VipShengxuekaBinding extends ViewDataBinding {
    /**
     * A BGABanner view from the bingoogolapple banner library; nothing in the binding configures
     * it.
     */
    @NonNull
    public final BGABanner banner;
    /**
     * Mapped from id cl_question in VipShengxuekaBindingImpl.
     */
    @NonNull
    public final ConstraintLayout questionLayout;
    /**
     * Mapped from id cl_vip, yet typed and cast as LinearLayoutCompat in the implementation.
     */
    @NonNull
    public final LinearLayoutCompat vipLayout;
    @NonNull
    public final ImageView detailImage;
    @NonNull
    public final LinearLayoutCompat openVipLayout;
    /**
     * Taken from id rv_vip_icon; no adapter or layout manager is set here, so the caller attaches
     * them.
     */
    @NonNull
    public final RecyclerView vipIconList;
    /**
     * Taken from id rv_vip_open; as with vipIconList, the caller provides the adapter.
     */
    @NonNull
    public final RecyclerView vipOpenList;
    @NonNull
    public final TextView serviceHintText;
    @NonNull
    public final TextView tipsOneText;
    @NonNull
    public final TextView tipsTwoText;
    /**
     * Mapped from id tv_vip_yh.
     */
    @NonNull
    public final TextView vipDiscountText;

    /**
     * VipShengxuekaBindingImpl passes the views in this exact order, each from its own slot, so
     * changing the parameter order means changing that call too.
     */
    protected VipShengxuekaBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner banner, ConstraintLayout questionLayout, LinearLayoutCompat vipLayout, ImageView detailImage, LinearLayoutCompat openVipLayout, RecyclerView vipIconList, RecyclerView vipOpenList, TextView serviceHintText, TextView tipsOneText, TextView tipsTwoText, TextView vipDiscountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.questionLayout = questionLayout;
        this.vipLayout = vipLayout;
        this.detailImage = detailImage;
        this.openVipLayout = openVipLayout;
        this.vipIconList = vipIconList;
        this.vipOpenList = vipOpenList;
        this.serviceHintText = serviceHintText;
        this.tipsOneText = tipsOneText;
        this.tipsTwoText = tipsTwoText;
        this.vipDiscountText = vipDiscountText;
    }

    @NonNull
    public static VipShengxuekaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipShengxuekaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipShengxuekaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_shengxueka, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VipShengxuekaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_shengxueka, root, attachToRoot, component);
    }

    public static VipShengxuekaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipShengxuekaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (VipShengxuekaBinding)bind(component, view, R.layout.vip_new_shengxueka);
    }
}
