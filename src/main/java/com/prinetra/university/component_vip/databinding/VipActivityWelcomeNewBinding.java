/*
 * Abstract base for the binding of R.layout.vip_activity_welcome_new. It exposes seventeen views
 * as final fields, with the nested price-details popup held as its own PopYhDetailsBinding. All
 * inflate overloads go through ViewDataBinding.inflateInternal and all bind overloads go through
 * ViewDataBinding.bind; the variants without a component use DataBindingUtil.getDefaultComponent.
 * A generated subclass supplies the views through the protected constructor.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.view.InfinityHorizontalScrollView;
import com.prinetra.university.component_vip.R;

/**
 * Each field is assigned once in the constructor from the views the subclass found; callers read
 * them directly.
 */
public abstract class VipActivityWelcomeNewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintRoot;

    @androidx.annotation.NonNull
    public final FrameLayout flBottom;

    @androidx.annotation.NonNull
    public final InfinityHorizontalScrollView infinityHSV;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivKefu;

    @androidx.annotation.NonNull
    public final FrameLayout llContainer;

    @androidx.annotation.NonNull
    public final LinearLayoutCompat llShowDetails;

    @androidx.annotation.NonNull
    public final TextView tvActivationCode;

    /**
     * A binding of its own rather than a plain view, so its views are reached through
     * popVipDetails.
     */
    @androidx.annotation.NonNull
    public final PopYhDetailsBinding popVipDetails;

    @androidx.annotation.NonNull
    public final RecyclerView rvCard;

    @androidx.annotation.NonNull
    public final TextView savePrice;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final TextView tvPayPrice;

    @androidx.annotation.NonNull
    public final TextView tvOpenNow;

    @androidx.annotation.NonNull
    public final TextView textFive;

    @androidx.annotation.NonNull
    public final ImageView vipButtonTop;

    protected VipActivityWelcomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout constraintRoot, FrameLayout flBottom, InfinityHorizontalScrollView infinityHSV, ImageView ivBack, ImageView ivKefu, FrameLayout llContainer, LinearLayoutCompat llShowDetails, TextView tvActivationCode, PopYhDetailsBinding popVipDetails, RecyclerView rvCard, TextView savePrice, NestedScrollView scrollView, TextView tvPayPrice, TextView tvOpenNow, TextView textFive, ImageView vipButtonTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.constraintRoot = constraintRoot;
        this.flBottom = flBottom;
        this.infinityHSV = infinityHSV;
        this.ivBack = ivBack;
        this.ivKefu = ivKefu;
        this.llContainer = llContainer;
        this.llShowDetails = llShowDetails;
        this.tvActivationCode = tvActivationCode;
        this.popVipDetails = popVipDetails;
        // Registers the popup binding as contained right after it is assigned, so rebinds of this
        // screen also reach it.
        setContainedBinding(this.popVipDetails);
        this.rvCard = rvCard;
        this.savePrice = savePrice;
        this.scrollView = scrollView;
        this.tvPayPrice = tvPayPrice;
        this.tvOpenNow = tvOpenNow;
        this.textFive = textFive;
        this.vipButtonTop = vipButtonTop;
    }

    @androidx.annotation.NonNull
    public static VipActivityWelcomeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VipActivityWelcomeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VipActivityWelcomeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.vip_activity_welcome_new.
        return (VipActivityWelcomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_welcome_new, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VipActivityWelcomeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the parent-taking overload with a null root and attachToRoot false, so the
        // caller attaches the returned root.
        return (VipActivityWelcomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_welcome_new, null, false, component);
    }

    public static VipActivityWelcomeNewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipActivityWelcomeNewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from R.layout.vip_activity_welcome_new and casts the
        // result to this type.
        return (VipActivityWelcomeNewBinding)ViewDataBinding.bind(component, view, R.layout.vip_activity_welcome_new);
    }
}
