/*
 * Declares the view fields and factory methods for the vip_activity_vip_is_opened layout, together
 * with one bindable click callback. Each inflate overload that takes no component falls through to
 * the one using DataBindingUtil's default component, which hands this layout id to
 * ViewDataBinding.inflateInternal. The bind overloads do the same for a view tree that is already
 * inflated. A concrete subclass supplies setListener and fills the final view fields through the
 * protected constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;

public abstract class VipIsOpenedActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivUpgradeBanner;

    @NonNull
    public final FrameLayout layoutCard;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout llCard;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlTopbar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCurrentCard;

    @NonNull
    public final TextView tvCustomTitle;

    @NonNull
    public final TextView tvEffectTime;

    @NonNull
    public final TextView tvFunctionTitle;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuestionTip;

    @NonNull
    public final TextView tvServiceContent;

    @NonNull
    public final TextView tvServiceTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTip;

    /**
     * The subclass's setListener stores the callback here and schedules the rebind that applies it
     * to views.
     */
    @Bindable
    protected ClickCallback listener;

    /**
     * Takes every view already resolved by the subclass, in a fixed order the subclass must follow
     * argument by argument; many parameters share a type, so a swapped argument would still
     * compile.
     */
    protected VipIsOpenedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        CoordinatorLayout coordinatorLayout, ImageView ivBack, ImageView ivBanner, ImageView ivHead,
        ImageView ivUpgradeBanner, FrameLayout layoutCard, LinearLayout layoutTop,
        FrameLayout flContainer, FrameLayout llCard, RecyclerView recyclerView, RelativeLayout rlMain,
        RelativeLayout rlTopbar, NestedScrollView scrollView, Toolbar toolbar, TextView tvCurrentCard,
        TextView tvCustomTitle, TextView tvEffectTime, TextView tvFunctionTitle, TextView tvGrade,
        TextView tvHeader, TextView tvName, TextView tvPrice, TextView tvQuestionTip,
        TextView tvServiceContent, TextView tvServiceTitle, TextView tvTitle, TextView tvTip) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBarLayout = appBarLayout;
      this.collapsingToolbarLayout = collapsingToolbarLayout;
      this.coordinatorLayout = coordinatorLayout;
      this.ivBack = ivBack;
      this.ivBanner = ivBanner;
      this.ivHead = ivHead;
      this.ivUpgradeBanner = ivUpgradeBanner;
      this.layoutCard = layoutCard;
      this.layoutTop = layoutTop;
      this.flContainer = flContainer;
      this.llCard = llCard;
      this.recyclerView = recyclerView;
      this.rlMain = rlMain;
      this.rlTopbar = rlTopbar;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
      this.tvCurrentCard = tvCurrentCard;
      this.tvCustomTitle = tvCustomTitle;
      this.tvEffectTime = tvEffectTime;
      this.tvFunctionTitle = tvFunctionTitle;
      this.tvGrade = tvGrade;
      this.tvHeader = tvHeader;
      this.tvName = tvName;
      this.tvPrice = tvPrice;
      this.tvQuestionTip = tvQuestionTip;
      this.tvServiceContent = tvServiceContent;
      this.tvServiceTitle = tvServiceTitle;
      this.tvTitle = tvTitle;
      this.tvTip = tvTip;
    }

    /**
     * Implementations store the callback and schedule a rebind that attaches it to the clickable
     * views.
     */
    public abstract void setListener(@Nullable ClickCallback listener);

    /**
     * Returns the last callback given to setListener, or null if none has been set.
     */
    @Nullable
    public ClickCallback getListener() {
      return listener;
    }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static VipIsOpenedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static VipIsOpenedActivityBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot) {

    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }



  /**
   * The cast holds because the layout id passed in is this type's own layout.
   */
  @NonNull
  @Deprecated

  public static VipIsOpenedActivityBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    return (VipIsOpenedActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_vip_is_opened, root, attachToRoot, component);

  }

  /**
   * Same as above but with no parent, so the result is not attached anywhere.
   */
  @NonNull

  @Deprecated

  public static VipIsOpenedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return (VipIsOpenedActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_vip_is_opened, null, false, component);

  }

  

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static VipIsOpenedActivityBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  /**
   * Looks up or creates the binding for the view under this layout id.
   */
  @Deprecated

  public static VipIsOpenedActivityBinding bind(@NonNull View view, @Nullable Object component) {

    return (VipIsOpenedActivityBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_vip_is_opened);

  }
}
