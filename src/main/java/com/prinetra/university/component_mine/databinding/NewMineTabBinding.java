/*
 * Gives typed access to the views of the mine_fragment_new_mine_tab layout, plus the binding of an
 * included common banner layout. A concrete subclass finds the views and passes them to the
 * protected constructor. The constructor stores each one and registers the banner binding as
 * contained in this one. The bind methods wrap a tree already inflated from this layout, and the
 * inflate methods build a new one. The shorter overloads add DataBindingUtil's default component
 * and pass on to the longer ones.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.CommonBannerBinding;
import com.prinetra.university.component_mine.R;

public abstract class NewMineTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clUserLogin;

  @NonNull
  public final ConstraintLayout clUserUnlogin;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVip;

  /**
   * This holds the included layout's own binding, not a view; its views are reached through this
   * object's fields.
   */
  @NonNull
  public final CommonBannerBinding commonBanner;

  /**
   * This is the view that hosts the included banner layout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutFragmentGrade;

  @NonNull
  public final LinearLayout layoutFuncCommunity;

  @NonNull
  public final LinearLayout layoutFuncDownload;

  @NonNull
  public final LinearLayout layoutFuncReport;

  @NonNull
  public final LinearLayout layoutFuncTable;

  @NonNull
  public final FrameLayout layoutOpenVip;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final LinearLayout llSetPwd;

  @NonNull
  public final TextView openTip;

  @NonNull
  public final ConstraintLayout rlUser;

  @NonNull
  public final RecyclerView rvFreeService;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar topView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvOpenRaise;

  @NonNull
  public final TextView tvOpenSearchData;

  @NonNull
  public final TextView tvTag01;

  @NonNull
  public final TextView tvTag02;

  @NonNull
  public final TextView tvUsageTips;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipTips;

  /**
   * The parameters come in a fixed order that must match the subclass's casts one for one. Many
   * share a type, such as the TextViews and ConstraintLayouts, so swapping two would still compile
   * but wire each field to the wrong view.
   */
  protected NewMineTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpenVip, CardView cardView, ConstraintLayout clUserLogin,
      ConstraintLayout clUserUnlogin, ImageView ivMsg, ImageView ivSetting, ImageView ivThumb,
      ImageView ivUser, ImageView ivVip, CommonBannerBinding commonBanner, LinearLayout layoutRoot,
      FrameLayout layoutFragmentGrade, LinearLayout layoutFuncCommunity,
      LinearLayout layoutFuncDownload, LinearLayout layoutFuncReport, LinearLayout layoutFuncTable,
      FrameLayout layoutOpenVip, ConstraintLayout layoutTop, ConstraintLayout layoutVip,
      LinearLayout llSetPwd, TextView openTip, ConstraintLayout rlUser,
      RecyclerView rvFreeService, NestedScrollView scrollView, Toolbar topView,
      TextView tvLocation, TextView tvLogin, TextView tvMsgCount, TextView tvOpenRaise,
      TextView tvOpenSearchData, TextView tvTag01, TextView tvTag02, TextView tvUsageTips,
      TextView tvUsername, TextView tvVipTips) {
    // The field count sizes the base class's listener array; NewMineTabBindingImpl passes 1 for
    // its single observed field, the banner binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = btnOpenVip;
    this.cardView = cardView;
    this.clUserLogin = clUserLogin;
    this.clUserUnlogin = clUserUnlogin;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.ivThumb = ivThumb;
    this.ivUser = ivUser;
    this.ivVip = ivVip;
    this.commonBanner = commonBanner;
    // Makes this binding the banner's container, so rebind requests from the banner go through
    // this binding.
    setContainedBinding(this.commonBanner);
    this.layoutRoot = layoutRoot;
    this.layoutFragmentGrade = layoutFragmentGrade;
    this.layoutFuncCommunity = layoutFuncCommunity;
    this.layoutFuncDownload = layoutFuncDownload;
    this.layoutFuncReport = layoutFuncReport;
    this.layoutFuncTable = layoutFuncTable;
    this.layoutOpenVip = layoutOpenVip;
    this.layoutTop = layoutTop;
    this.layoutVip = layoutVip;
    this.llSetPwd = llSetPwd;
    this.openTip = openTip;
    this.rlUser = rlUser;
    this.rvFreeService = rvFreeService;
    this.scrollView = scrollView;
    this.topView = topView;
    this.tvLocation = tvLocation;
    this.tvLogin = tvLogin;
    this.tvMsgCount = tvMsgCount;
    this.tvOpenRaise = tvOpenRaise;
    this.tvOpenSearchData = tvOpenSearchData;
    this.tvTag01 = tvTag01;
    this.tvTag02 = tvTag02;
    this.tvUsageTips = tvUsageTips;
    this.tvUsername = tvUsername;
    this.tvVipTips = tvVipTips;
  }

  public static NewMineTabBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMineTabBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is valid only for a view inflated from mine_fragment_new_mine_tab.
    return (NewMineTabBinding)bind(_bindingComponent, view, R.layout.mine_fragment_new_mine_tab);
  }

  @NonNull
  public static NewMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewMineTabBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; if it is false, root only supplies
    // layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMineTabBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (NewMineTabBinding)inflateInternal(inflater, R.layout.mine_fragment_new_mine_tab, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NewMineTabBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The tree comes back detached, with no parent layout params, until the caller adds it.
    return (NewMineTabBinding)inflateInternal(inflater, R.layout.mine_fragment_new_mine_tab, null, false, _bindingComponent);
  }
}
