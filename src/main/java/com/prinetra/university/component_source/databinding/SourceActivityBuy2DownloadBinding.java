/*
 * Gives typed access to the views of the source_activity_buy_2_download layout, and provides
 * static methods that either inflate that layout or bind to a tree already inflated from it. Each
 * factory path ends in ViewDataBinding, which chooses the concrete subclass by layout id and
 * returns it as this abstract type. Every view field is public and final and is set once in the
 * constructor. The class holds view references only; which containers are visible and what the
 * labels show is left to the code that uses the binding.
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

import com.prinetra.university.common_work.view.textview.GradientTextView;
import com.prinetra.university.component_source.R;

/**
 * Abstract so that view lookup and rebind tracking stay in the subclass, while callers depend only
 * on these fields and factories.
 */
public abstract class SourceActivityBuy2DownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout chosenLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * The first of four gold-and-download LinearLayouts: common, common without vip, vip, and
   * without vip. Each one is a separate view, so showing one does not hide the others.
   */
  @NonNull
  public final LinearLayout goldAndDownloadCommonLayout;

  @NonNull
  public final LinearLayout goldAndDownloadCommonWithoutVipLayout;

  @NonNull
  public final LinearLayout goldAndDownloadVipLayout;

  @NonNull
  public final LinearLayout goldAndDownloadWithoutVipLayout;

  @NonNull
  public final LinearLayout goldPayListLayout;

  @NonNull
  public final LinearLayout goldPayTypeLayout;

  /**
   * kqLayout and typeLayout are FrameLayouts that sit alongside kqText and fileTypeText; the
   * binding does not link a container to its label.
   */
  @NonNull
  public final FrameLayout kqLayout;

  @NonNull
  public final FrameLayout openVipLayout;

  @NonNull
  public final FrameLayout typeLayout;

  /**
   * The RadioGroup for alipayButton and wechatButton; the checked state is read from the views
   * themselves, not kept in the binding.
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
  public final TextView dataTitleText;

  @NonNull
  public final TextView downloadNowText;

  @NonNull
  public final TextView downloadNowVipText;

  @NonNull
  public final TextView downloadNowWithoutVipText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView fileTypeText;

  @NonNull
  public final TextView kqText;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView payTypeTipText;

  /**
   * Four price TextViews follow, matching the price ids in the layout (plain, raw, vip and without
   * vip); each is filled independently by the caller.
   */
  @NonNull
  public final TextView priceValueText;

  @NonNull
  public final TextView priceValueRawText;

  @NonNull
  public final TextView priceValueVipText;

  @NonNull
  public final TextView priceValueWithoutVipText;

  /**
   * The only field of the project's GradientTextView type; a caller that needs its gradient
   * features must use this field, because the others are plain TextViews.
   */
  @NonNull
  public final GradientTextView qualityText;

  @NonNull
  public final TextView rechargeAndDownloadText;

  @NonNull
  public final TextView userGoldNumText;

  @NonNull
  public final TextView userGoldNumRechargeText;

  @NonNull
  public final TextView userGoldNumVipText;

  @NonNull
  public final TextView userGoldNumWithoutVipText;

  @NonNull
  public final View blankView;

  /**
   * Takes 36 views in a fixed order and stores each in the field of the same name. Because many
   * arguments share a type, a caller that swaps two of them still compiles but binds the wrong
   * view.
   */
  protected SourceActivityBuy2DownloadBinding(Object component, View root, int localFieldCount,
      ImageView closeIcon, LinearLayout chosenLayout, FrameLayout contentLayout,
      LinearLayout goldAndDownloadCommonLayout, LinearLayout goldAndDownloadCommonWithoutVipLayout,
      LinearLayout goldAndDownloadVipLayout, LinearLayout goldAndDownloadWithoutVipLayout,
      LinearLayout goldPayListLayout, LinearLayout goldPayTypeLayout, FrameLayout kqLayout,
      FrameLayout openVipLayout, FrameLayout typeLayout, RadioGroup payGroup,
      RadioButton alipayButton, RadioButton wechatButton, RecyclerView beanChoiceList,
      TextView dataTitleText, TextView downloadNowText, TextView downloadNowVipText,
      TextView downloadNowWithoutVipText, TextView fileSizeText, TextView fileTypeText,
      TextView kqText, TextView openVipText, TextView payTypeTipText, TextView priceValueText,
      TextView priceValueRawText, TextView priceValueVipText, TextView priceValueWithoutVipText,
      GradientTextView qualityText, TextView rechargeAndDownloadText, TextView userGoldNumText,
      TextView userGoldNumRechargeText, TextView userGoldNumVipText,
      TextView userGoldNumWithoutVipText, View blankView) {
    // Registers the component, the root and the count of observed local fields with the superclass
    // before any field is assigned.
    super(component, root, localFieldCount);
    this.closeIcon = closeIcon;
    this.chosenLayout = chosenLayout;
    this.contentLayout = contentLayout;
    this.goldAndDownloadCommonLayout = goldAndDownloadCommonLayout;
    this.goldAndDownloadCommonWithoutVipLayout = goldAndDownloadCommonWithoutVipLayout;
    this.goldAndDownloadVipLayout = goldAndDownloadVipLayout;
    this.goldAndDownloadWithoutVipLayout = goldAndDownloadWithoutVipLayout;
    this.goldPayListLayout = goldPayListLayout;
    this.goldPayTypeLayout = goldPayTypeLayout;
    this.kqLayout = kqLayout;
    this.openVipLayout = openVipLayout;
    this.typeLayout = typeLayout;
    this.payGroup = payGroup;
    this.alipayButton = alipayButton;
    this.wechatButton = wechatButton;
    this.beanChoiceList = beanChoiceList;
    this.dataTitleText = dataTitleText;
    this.downloadNowText = downloadNowText;
    this.downloadNowVipText = downloadNowVipText;
    this.downloadNowWithoutVipText = downloadNowWithoutVipText;
    this.fileSizeText = fileSizeText;
    this.fileTypeText = fileTypeText;
    this.kqText = kqText;
    this.openVipText = openVipText;
    this.payTypeTipText = payTypeTipText;
    this.priceValueText = priceValueText;
    this.priceValueRawText = priceValueRawText;
    this.priceValueVipText = priceValueVipText;
    this.priceValueWithoutVipText = priceValueWithoutVipText;
    // qualityText keeps its GradientTextView type here; it is not widened to TextView.
    this.qualityText = qualityText;
    this.rechargeAndDownloadText = rechargeAndDownloadText;
    this.userGoldNumText = userGoldNumText;
    this.userGoldNumRechargeText = userGoldNumRechargeText;
    this.userGoldNumVipText = userGoldNumVipText;
    this.userGoldNumWithoutVipText = userGoldNumWithoutVipText;
    this.blankView = blankView;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of an inflated
   * source_activity_buy_2_download layout, because binding is resolved by that layout id.
   */
  public static SourceActivityBuy2DownloadBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceActivityBuy2DownloadBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind; the cast holds only for views from this
    // layout.
    return (SourceActivityBuy2DownloadBinding) ViewDataBinding.bind(component, view, R.layout.source_activity_buy_2_download);
  }

  @NonNull
  public static SourceActivityBuy2DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SourceActivityBuy2DownloadBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // With attachToParent set to true, the root is added to viewGroup; with false, viewGroup only
    // supplies layout parameters.
    return inflateWithParentAndComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceActivityBuy2DownloadBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // Forwards the given component unchanged, which may be null.
    return (SourceActivityBuy2DownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_buy_2_download, viewGroup, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SourceActivityBuy2DownloadBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflateWithParentAndComponent with a null parent and attachToParent false.
    return (SourceActivityBuy2DownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_buy_2_download, null, false, component);
  }
}
