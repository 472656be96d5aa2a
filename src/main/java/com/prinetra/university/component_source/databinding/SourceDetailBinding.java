/*
 * Keeps the twenty-three views of the source_activity_detail layout as final fields, together with
 * the included title bar binding and the title bean variable, whose setter is left to subclasses.
 * The static inflate and bind methods go through the data binding library to the package mapper,
 * which builds SourceDetailBindingImpl for this layout after checking the root tag. Nothing in
 * this class writes to the views; it only stores references and the last title bean.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

/** Binding of source_activity_detail (a data file: name, type, area, size, downloads, introduction, preview, price and download). */
public abstract class SourceDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so callers can keep these
   * references for the whole life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout layoutBuyGuide;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.ImageView ivChoice;

  /**
   * The mark, warning tip, introduction and value description blocks each keep their container and
   * their text view as separate fields, so a block and its text can be handled independently.
   */
  @NonNull
  public final android.widget.LinearLayout layoutMark;

  @NonNull
  public final android.widget.TextView tvMark;

  @NonNull
  public final android.widget.LinearLayout layoutInfo;

  @NonNull
  public final android.widget.TextView tvKq;

  @NonNull
  public final android.widget.TextView tvFileSize;

  @NonNull
  public final android.widget.TextView tvDownloadNum;

  @NonNull
  public final android.widget.LinearLayout layoutWarnTip;

  @NonNull
  public final android.widget.TextView tvWarnTip;

  @NonNull
  public final android.widget.LinearLayout layoutIntroduction;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.LinearLayout layoutValueDesc;

  @NonNull
  public final android.widget.TextView tvValueDesc;

  @NonNull
  public final android.widget.ImageView ivPreview;

  /**
   * tvFreeDownload, layoutGoldBean with tvGoldBeanNum, and layoutOtherPrice are distinct price
   * views; this class does not decide which of them is visible.
   */
  @NonNull
  public final android.widget.TextView tvFreeDownload;

  @NonNull
  public final android.widget.LinearLayout layoutGoldBean;

  @NonNull
  public final android.widget.TextView tvGoldBeanNum;

  @NonNull
  public final android.widget.LinearLayout layoutOtherPrice;

  @NonNull
  public final android.widget.TextView tvContactService;

  @NonNull
  public final android.widget.TextView tvDownload;

  /**
   * The included title bar binding, which takes mTitleBean when the subclass runs its bindings and
   * is registered as a child in the constructor.
   */
  @NonNull
  public final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;

  /**
   * Holds the last title bean given to setTitleBean and is null until then.
   */
  @Nullable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  /**
   * Stores the twenty-three views and the title bar exactly as the subclass passes them;
   * localFieldCount goes to the base class unchanged.
   */
  protected SourceDetailBinding(Object component, View root, int localFieldCount,
      android.widget.LinearLayout layoutBuyGuide,
      android.widget.LinearLayout layoutContent,
      android.widget.TextView tvFileName,
      android.widget.ImageView ivChoice,
      android.widget.LinearLayout layoutMark,
      android.widget.TextView tvMark,
      android.widget.LinearLayout layoutInfo,
      android.widget.TextView tvKq,
      android.widget.TextView tvFileSize,
      android.widget.TextView tvDownloadNum,
      android.widget.LinearLayout layoutWarnTip,
      android.widget.TextView tvWarnTip,
      android.widget.LinearLayout layoutIntroduction,
      android.widget.TextView tvIntroduction,
      android.widget.LinearLayout layoutValueDesc,
      android.widget.TextView tvValueDesc,
      android.widget.ImageView ivPreview,
      android.widget.TextView tvFreeDownload,
      android.widget.LinearLayout layoutGoldBean,
      android.widget.TextView tvGoldBeanNum,
      android.widget.LinearLayout layoutOtherPrice,
      android.widget.TextView tvContactService,
      android.widget.TextView tvDownload,
      com.prinetra.university.common_work.binding.TitleBarBinding titleBar) {
    super(component, root, localFieldCount);
    this.layoutBuyGuide = layoutBuyGuide;
    this.layoutContent = layoutContent;
    this.tvFileName = tvFileName;
    this.ivChoice = ivChoice;
    this.layoutMark = layoutMark;
    this.tvMark = tvMark;
    this.layoutInfo = layoutInfo;
    this.tvKq = tvKq;
    this.tvFileSize = tvFileSize;
    this.tvDownloadNum = tvDownloadNum;
    this.layoutWarnTip = layoutWarnTip;
    this.tvWarnTip = tvWarnTip;
    this.layoutIntroduction = layoutIntroduction;
    this.tvIntroduction = tvIntroduction;
    this.layoutValueDesc = layoutValueDesc;
    this.tvValueDesc = tvValueDesc;
    this.ivPreview = ivPreview;
    this.tvFreeDownload = tvFreeDownload;
    this.layoutGoldBean = layoutGoldBean;
    this.tvGoldBeanNum = tvGoldBeanNum;
    this.layoutOtherPrice = layoutOtherPrice;
    this.tvContactService = tvContactService;
    this.tvDownload = tvDownload;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar, so the title bar's rebind requests run
    // through this binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * Subclasses store the bean and request a rebind that delivers it to titleBar.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * Inflates with the default component, and the view joins root only when attachToRoot is true;
   * the mapper picks the binding class by layout id.
   */
  @NonNull
  public static SourceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (SourceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static SourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (SourceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout with the tag "layout/source_activity_detail_0". On a
   * match the mapper returns SourceDetailBindingImpl; it throws IllegalArgumentException for any
   * other tag and RuntimeException when there is no tag.
   */
  public static SourceDetailBinding bind(@NonNull View view) {
    return (SourceDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.source_activity_detail);
  }
}
