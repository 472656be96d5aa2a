/*
 * Declares the abstract binding for the vip_fragment_vip_shengxue_intro layout. It holds six
 * public view references: a BGABanner, two ImageViews, the RelativeLayout layoutRoot, a
 * NestedScrollView and a TextView. It also holds two bindable variables, a VipPriceBean and a
 * ClickCallback. The static factories inflate or bind that layout with DataBindingUtil's default
 * component unless one is passed in. A concrete subclass implements the setters, and the getters
 * return the last stored values.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;

public abstract class VipShengxueIntroBinding extends ViewDataBinding {
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView introText;

    /**
     * getPriceBean returns this field, which is null until a setter assigns it.
     */
    @Bindable
    protected VipPriceBean priceBean;
    /**
     * Null until setMainBean stores a callback.
     */
    @Bindable
    protected ClickCallback mainBean;

    /**
     * The view arguments come resolved from the inflated layout, and the constructor only stores
     * them. _localFieldCount goes to the base class unchanged.
     */
    protected VipShengxueIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner banner, ImageView imageOne,
            ImageView imageTwo, RelativeLayout layoutRoot, NestedScrollView scrollView, TextView introText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutRoot = layoutRoot;
        this.scrollView = scrollView;
        this.introText = introText;
    }

    /**
     * Implemented by the concrete binding and accepts null.
     */
    public abstract void setPriceBean(@Nullable VipPriceBean priceBean);

    @Nullable
    public VipPriceBean getPriceBean() {
        return priceBean;
    }

    public abstract void setMainBean(@Nullable ClickCallback mainBean);

    @Nullable
    public ClickCallback getMainBean() {
        return mainBean;
    }

    /**
     * Delegates with the default component; root becomes the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static VipShengxueIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static VipShengxueIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipShengxueIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads reach this layout id, so the view fields always come from
        // vip_fragment_vip_shengxue_intro.
        return ViewDataBinding.<VipShengxueIntroBinding>inflateInternal(inflater, R.layout.vip_fragment_vip_shengxue_intro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VipShengxueIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VipShengxueIntroBinding>inflateInternal(inflater, R.layout.vip_fragment_vip_shengxue_intro, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view instead of inflating one. The view should be the root of
     * vip_fragment_vip_shengxue_intro.
     */
    public static VipShengxueIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipShengxueIntroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding returned for the view is cast to this type, so it must be the one registered
        // for this layout.
        return (VipShengxueIntroBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vip_fragment_vip_shengxue_intro);
    }
}
