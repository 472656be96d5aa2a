/*
 * Declares the typed binding for the vip_fragment_super_vip_detail layout. It holds one final
 * field per bound view, an embedded title bar binding, and two bindable variables: a
 * TitleCommonBean and a ClickCallback. The concrete subclass fills every field through the
 * constructor and implements the two setters. The static inflate and bind overloads only resolve
 * the layout id and hand the work to ViewDataBinding. Callers inflate or bind first, then set the
 * variables, and the getters read back whatever was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class FragmentSuperVipDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView backgroundTv;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final ImageView expertIv;

  @NonNull
  public final TextView expertNameTv;

  @NonNull
  public final TextView favorableRatingTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final ImageView ivDeliverResult;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutDeliverResult;

  @NonNull
  public final LinearLayout layoutOpen;

  @NonNull
  public final LinearLayout layoutClickable;

  @NonNull
  public final LinearLayout layoutServiceNum;

  /**
   * Binding of the included title bar layout, not a view. Its views are reached through this
   * object, and the constructor wires it to this binding.
   */
  @NonNull
  public final TitleBarBinding includedTitleBar;

  @NonNull
  public final LinearLayout layoutTjReason;

  @NonNull
  public final TextView remainNumTv;

  @NonNull
  public final RecyclerView rvServiceNum;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView serviceNumTv;

  @NonNull
  public final TextView servicePersonNumTv;

  @NonNull
  public final TextView tjReasonTv;

  @NonNull
  public final TextView tjTv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView bottomTv2;

  /**
   * Last value passed to setTitleBean. The subclass forwards it to the title bar binding.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * Last callback passed to setExpertBean. The subclass turns it into the click listener of
   * several views, and a null value removes those listeners.
   */
  @Bindable
  protected ClickCallback expertBean;

  /**
   * Receives every view already located in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the subclass passes one, for the title
   * bar.
   */
  protected FragmentSuperVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView actionTv, TextView backgroundTv, TextView designationTv,
      TextView experienceTv, ImageView expertIv, TextView expertNameTv, TextView favorableRatingTv,
      TextView hotTv, ImageView ivDeliverResult, ImageView ivDetail, ImageView ivClose,
      RecyclerView labelRv, LinearLayout layoutBackground, LinearLayout layoutCopy,
      RelativeLayout layoutRoot, FrameLayout layoutDeliverResult, LinearLayout layoutOpen,
      LinearLayout layoutClickable, LinearLayout layoutServiceNum, TitleBarBinding includedTitleBar,
      LinearLayout layoutTjReason, TextView remainNumTv, RecyclerView rvServiceNum,
      TextView scoreTv, TextView serviceNumTv, TextView servicePersonNumTv, TextView tjReasonTv,
      TextView tjTv, TextView bottomTv, TextView bottomTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionTv = actionTv;
    this.backgroundTv = backgroundTv;
    this.designationTv = designationTv;
    this.experienceTv = experienceTv;
    this.expertIv = expertIv;
    this.expertNameTv = expertNameTv;
    this.favorableRatingTv = favorableRatingTv;
    this.hotTv = hotTv;
    this.ivDeliverResult = ivDeliverResult;
    this.ivDetail = ivDetail;
    this.ivClose = ivClose;
    this.labelRv = labelRv;
    this.layoutBackground = layoutBackground;
    this.layoutCopy = layoutCopy;
    this.layoutRoot = layoutRoot;
    this.layoutDeliverResult = layoutDeliverResult;
    this.layoutOpen = layoutOpen;
    this.layoutClickable = layoutClickable;
    this.layoutServiceNum = layoutServiceNum;
    this.includedTitleBar = includedTitleBar;
    // Marks the title bar binding as contained in this one, so rebind requests raised by the title
    // bar are passed up and handled together with this binding's own.
    setContainedBinding(this.includedTitleBar);
    this.layoutTjReason = layoutTjReason;
    this.remainNumTv = remainNumTv;
    this.rvServiceNum = rvServiceNum;
    this.scoreTv = scoreTv;
    this.serviceNumTv = serviceNumTv;
    this.servicePersonNumTv = servicePersonNumTv;
    this.tjReasonTv = tjReasonTv;
    this.tjTv = tjTv;
    this.bottomTv = bottomTv;
    this.bottomTv2 = bottomTv2;
  }

  /**
   * Implementations must store the value, flag it dirty and request a rebind. The view changes
   * only when bindings next execute.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  public abstract void setExpertBean(@Nullable ClickCallback expertBean);

  @Nullable
  public ClickCallback getExpertBean() {
    return expertBean;
  }

  @NonNull
  public static FragmentSuperVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, so attach the returned root yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuperVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the central inflate path. root and attachToRoot behave as in LayoutInflater.inflate,
    // and component, which may be null, supplies the binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_super_vip_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSuperVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_super_vip_detail, null, false, component);
  }

  public static FragmentSuperVipDetailBinding bind(@NonNull View view) {
    // Use this on a view already inflated from vip_fragment_super_vip_detail; the default
    // component is substituted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id passed here, so the result
    // can be cast to this type.
    return (FragmentSuperVipDetailBinding) ViewDataBinding.bind(component, view, R.layout.vip_fragment_super_vip_detail);
  }
}
