/*
 * Base binding type for the vip_new_dataka layout. It exposes eight views as public final fields,
 * among them a BGABanner, a RecyclerView and a video FrameLayout, so callers can configure them
 * directly. No variable is declared, so the class holds only view references and the static bind
 * and inflate factories. These factories resolve the layout through ViewDataBinding and fall back
 * to DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

public abstract class VipNewDatakaBinding extends ViewDataBinding {

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ImageView ivDetailImg;

  @NonNull
  public final ImageView ivDetailVideoImg;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final RecyclerView rvVipIcon;

  @NonNull
  public final TextView tvServiceHint;

  @NonNull
  public final TextView tvTipsOne;
  /**
   * Receives the views already located by the concrete binding and stores each argument unchanged.
   */
  protected VipNewDatakaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, ConstraintLayout clQuestion, ImageView ivDetailImg,
      ImageView ivDetailVideoImg, FrameLayout layoutVideo, RecyclerView rvVipIcon,
      TextView tvServiceHint, TextView tvTipsOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clQuestion = clQuestion;
    this.ivDetailImg = ivDetailImg;
    this.ivDetailVideoImg = ivDetailVideoImg;
    this.layoutVideo = layoutVideo;
    this.rvVipIcon = rvVipIcon;
    this.tvServiceHint = tvServiceHint;
    this.tvTipsOne = tvTipsOne;
  }
  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static VipNewDatakaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated public static VipNewDatakaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VipNewDatakaBinding)ViewDataBinding.bind(component, view, R.layout.vip_new_dataka);
  }
  @NonNull
  public static VipNewDatakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VipNewDatakaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAllParameters(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated @NonNull public static VipNewDatakaBinding inflateWithAllParameters(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VipNewDatakaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_dataka, root, attachToRoot, component);
  }
  @Deprecated @NonNull public static VipNewDatakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VipNewDatakaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_dataka, null, false, component);
  }
}
