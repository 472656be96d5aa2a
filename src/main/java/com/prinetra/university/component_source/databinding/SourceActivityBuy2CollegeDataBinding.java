/*
 * Gives typed access to the views of the source_activity_buy_2_college_data layout, and provides
 * the static entry points that create this binding or attach it to views. The inflate methods
 * build a new view tree from the layout, while bind wraps a tree that already exists. Both paths
 * end in ViewDataBinding, which picks the concrete subclass by layout id, so callers hold only
 * this abstract type. The public view fields are set once in the constructor and never reassigned.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_source.R;

/**
 * Abstract because view lookup and the pending-binding state live in the subclass; this type fixes
 * the field set and the factory methods.
 */
public abstract class SourceActivityBuy2CollegeDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout goldPayListLayout;

  @NonNull
  public final LinearLayout goldPayTypeLayout;

  @NonNull
  public final FrameLayout openVipLayout;

  /**
   * The RadioGroup that holds alipayButton and wechatButton; the binding only exposes the group,
   * so reading or reacting to the checked button is up to the caller.
   */
  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton alipayButton;

  @NonNull
  public final RadioButton wechatButton;

  @NonNull
  public final RecyclerView beanChoiceList;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView payTypeTipText;

  @NonNull
  public final TextView priceValueText;

  @NonNull
  public final TextView rechargeAndDownloadText;

  @NonNull
  public final TextView userGoldNumText;

  @NonNull
  public final TextView userGoldNumRechargeText;

  @NonNull
  public final View blankView;

  /**
   * Receives views the subclass has already found and stores each one in its field. The argument
   * order must match the order the subclass passes them in. Swapping two views of the same type,
   * such as the two RadioButtons or any of the TextViews, would still compile but would bind the
   * wrong view.
   */
  protected SourceActivityBuy2CollegeDataBinding(Object component, View root, int localFieldCount,
      ImageView closeIcon, FrameLayout contentLayout, LinearLayout goldPayListLayout,
      LinearLayout goldPayTypeLayout, FrameLayout openVipLayout, RadioGroup payGroup,
      RadioButton alipayButton, RadioButton wechatButton, RecyclerView beanChoiceList,
      TextView openVipText, TextView payTypeTipText, TextView priceValueText,
      TextView rechargeAndDownloadText, TextView userGoldNumText,
      TextView userGoldNumRechargeText, View blankView) {
    // Java requires the superclass call to run first, so the component, the root and the count of
    // observed local fields are registered before any view field is stored.
    super(component, root, localFieldCount);
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.goldPayListLayout = goldPayListLayout;
    this.goldPayTypeLayout = goldPayTypeLayout;
    this.openVipLayout = openVipLayout;
    this.payGroup = payGroup;
    this.alipayButton = alipayButton;
    this.wechatButton = wechatButton;
    this.beanChoiceList = beanChoiceList;
    this.openVipText = openVipText;
    this.payTypeTipText = payTypeTipText;
    this.priceValueText = priceValueText;
    this.rechargeAndDownloadText = rechargeAndDownloadText;
    this.userGoldNumText = userGoldNumText;
    this.userGoldNumRechargeText = userGoldNumRechargeText;
    this.blankView = blankView;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of an inflated
   * source_activity_buy_2_college_data layout, because ViewDataBinding.bind looks up the binding
   * by that layout id.
   */
  public static SourceActivityBuy2CollegeDataBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type. It holds only when the
   * view came from this layout.
   */
  @Deprecated
  public static SourceActivityBuy2CollegeDataBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SourceActivityBuy2CollegeDataBinding) ViewDataBinding.bind(component, view, R.layout.source_activity_buy_2_college_data);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static SourceActivityBuy2CollegeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent set to true, the new root is added to viewGroup at once; with false,
   * viewGroup only supplies layout parameters, and a null viewGroup gives neither.
   */
  @NonNull
  public static SourceActivityBuy2CollegeDataBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceActivityBuy2CollegeDataBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // Passes the given component through unchanged, so a null component means the binding has
    // none.
    return (SourceActivityBuy2CollegeDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_buy_2_college_data, viewGroup, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SourceActivityBuy2CollegeDataBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflateWithParentAndComponent with a null parent and no attaching.
    return (SourceActivityBuy2CollegeDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_buy_2_college_data, null, false, component);
  }
}
