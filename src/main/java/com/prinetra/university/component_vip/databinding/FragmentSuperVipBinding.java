/*
 * Declares the typed handle for the super-VIP fragment layout: one final reference per view the
 * layout names, plus static factories that either inflate R.layout.vip_fragment_super_vip or
 * attach to an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass registered for the layout builds
 * the instance and fills the fields through the protected constructor. The overloads without a
 * component argument only add the default binding component, then delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Abstract because view lookup and the rebinding cycle live in the implementing class; this type
 * only exposes the views and the factories.
 */
public abstract class FragmentSuperVipBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  @androidx.annotation.NonNull
  public final FrameLayout flContent;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ImageView ivBanner;

  @androidx.annotation.NonNull
  public final ImageView ivCustomerOnline;

  @androidx.annotation.NonNull
  public final ImageView ivServiceProcess;

  @androidx.annotation.NonNull
  public final FrameLayout layoutMain;

  @androidx.annotation.NonNull
  public final FrameLayout layoutTitle;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTop;

  /**
   * In the implementation this is the layout's root view, taken from binding slot 0 rather than
   * from the id table.
   */
  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout rlTopbar;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView tvCustomTitle;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Stores each view the caller has already located; _localFieldCount is the number of observable
   * fields the binding watches, which the implementation passes as zero.
   */
  protected FragmentSuperVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, FrameLayout flContent, ImageView ivBack, ImageView ivBanner,
      ImageView ivCustomerOnline, ImageView ivServiceProcess, FrameLayout layoutMain,
      FrameLayout layoutTitle, LinearLayout layoutTop, HTSmartRefreshLayout refreshLayout,
      RelativeLayout rlTopbar, Toolbar toolbar, TextView tvCustomTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivCustomerOnline = ivCustomerOnline;
    this.ivServiceProcess = ivServiceProcess;
    this.layoutMain = layoutMain;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rlTopbar = rlTopbar;
    this.toolbar = toolbar;
    this.tvCustomTitle = tvCustomTitle;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static FragmentSuperVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; use inflateWithParent when the root needs real layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSuperVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The cast holds because the layout id is mapped to a subclass of this type.
    return (FragmentSuperVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_super_vip, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FragmentSuperVipBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent at once; with false, parent
    // only supplies the layout params.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSuperVipBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (FragmentSuperVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_super_vip, parent, attachToParent, component);
  }

  public static FragmentSuperVipBinding bind(@androidx.annotation.NonNull View view) {
    // For a view inflated from vip_fragment_super_vip without data binding, such as by a plain
    // LayoutInflater; the view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperVipBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentSuperVipBinding)ViewDataBinding.bind(component, view, R.layout.vip_fragment_super_vip);
  }
}
