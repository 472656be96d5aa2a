/*
 * Keeps the fifteen views of the source_activity_exam_detail layout as final fields, together with
 * the included title bar binding and the title bean variable, whose setter subclasses provide.
 * Instances come from the static inflate and bind methods, which go through the data binding
 * library and the package mapper to ActivityExamDetailBindingImpl. Nothing in this class sets
 * text, images or visibility on the views; it only stores references and the last title bean.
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

/** Binding of source_activity_exam_detail (a paper or its answers: title, type, downloads, preview, price and download). */
public abstract class ActivityExamDetailBinding extends ViewDataBinding {
  /**
   * An image view belonging to this layout itself, separate from the included title bar.
   */
  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final androidx.core.widget.NestedScrollView layoutSv;

  @NonNull
  public final android.widget.LinearLayout layoutPayHeader;

  @NonNull
  public final android.widget.LinearLayout layoutDataGeneral;

  @NonNull
  public final android.widget.TextView tvDataTitle;

  @NonNull
  public final android.widget.LinearLayout layoutType;

  @NonNull
  public final android.widget.TextView tvFileType;

  @NonNull
  public final android.widget.TextView tvDownloadNum;

  @NonNull
  public final android.widget.ImageView ivPreview;

  /**
   * tvPriceFree, layoutPriceShow with tvPriceValue, and layoutChosenPriceShow are distinct views,
   * and this class does not choose between them.
   */
  @NonNull
  public final android.widget.TextView tvPriceFree;

  @NonNull
  public final android.widget.LinearLayout layoutPriceShow;

  @NonNull
  public final android.widget.TextView tvPriceValue;

  @NonNull
  public final android.widget.LinearLayout layoutChosenPriceShow;

  @NonNull
  public final android.widget.TextView tvService;

  @NonNull
  public final android.widget.TextView tvDownload;

  /**
   * The included title bar binding, which receives mTitleBean whenever the subclass executes its
   * bindings.
   */
  @NonNull
  public final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;

  /**
   * Holds the value of the titleBean variable and is null until setTitleBean runs.
   */
  @Nullable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  /**
   * The parameters arrive in the same order as the subclass's binding slots, ivLeft in slot 1
   * through titleBar in slot 16; localFieldCount is forwarded unchanged to the base class.
   */
  protected ActivityExamDetailBinding(Object component, View root, int localFieldCount,
      android.widget.ImageView ivLeft,
      androidx.core.widget.NestedScrollView layoutSv,
      android.widget.LinearLayout layoutPayHeader,
      android.widget.LinearLayout layoutDataGeneral,
      android.widget.TextView tvDataTitle,
      android.widget.LinearLayout layoutType,
      android.widget.TextView tvFileType,
      android.widget.TextView tvDownloadNum,
      android.widget.ImageView ivPreview,
      android.widget.TextView tvPriceFree,
      android.widget.LinearLayout layoutPriceShow,
      android.widget.TextView tvPriceValue,
      android.widget.LinearLayout layoutChosenPriceShow,
      android.widget.TextView tvService,
      android.widget.TextView tvDownload,
      com.prinetra.university.common_work.binding.TitleBarBinding titleBar) {
    super(component, root, localFieldCount);
    this.ivLeft = ivLeft;
    this.layoutSv = layoutSv;
    this.layoutPayHeader = layoutPayHeader;
    this.layoutDataGeneral = layoutDataGeneral;
    this.tvDataTitle = tvDataTitle;
    this.layoutType = layoutType;
    this.tvFileType = tvFileType;
    this.tvDownloadNum = tvDownloadNum;
    this.ivPreview = ivPreview;
    this.tvPriceFree = tvPriceFree;
    this.layoutPriceShow = layoutPriceShow;
    this.tvPriceValue = tvPriceValue;
    this.layoutChosenPriceShow = layoutChosenPriceShow;
    this.tvService = tvService;
    this.tvDownload = tvDownload;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar, so the title bar's rebind requests run
    // through this binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * Subclasses store the bean and request a rebind that forwards it to titleBar.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * Inflates with the default component; the layout is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityExamDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_exam_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityExamDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_exam_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root with the tag "layout/source_activity_exam_detail_0". A
   * different tag makes the mapper throw IllegalArgumentException, and a missing tag makes it
   * throw RuntimeException.
   */
  public static ActivityExamDetailBinding bind(@NonNull View view) {
    return (ActivityExamDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.source_activity_exam_detail);
  }
}
