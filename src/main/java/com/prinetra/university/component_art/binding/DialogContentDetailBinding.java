/*
 * Declares the views and bindable variables of the art_dialog_content_detail layout, together with
 * the factories that inflate or bind it. Nine views are exposed as final fields. collegeItem,
 * countText and presenter are written by abstract setters in a subclass and read back by the plain
 * getters. The inflate overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those load R.layout.art_dialog_content_detail through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 */
package com.prinetra.university.component_art.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class DialogContentDetailBinding extends ViewDataBinding {
  /**
   * One of the two views whose click listener is set from presenter; detailButton is the other.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  /**
   * codeText and nameText receive the college code and name read from collegeItem, and titleText
   * receives countText wrapped in fixed text.
   */
  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView titleText;

  /**
   * admissionDataText, yearSpinner, refreshLayout and categoryList are exposed here but receive no
   * bound values from variables.
   */
  @NonNull
  public final TextView admissionDataText;

  @NonNull
  public final DropDownSpinner yearSpinner;

  /**
   * May be null; the binding then writes null into codeText and nameText.
   */
  @Bindable
  protected ArtBatchBean.CollegeListBean collegeItem;

  /**
   * Kept as a String and concatenated, not formatted, into the title text.
   */
  @Bindable
  protected String countText;

  /**
   * A single ClickCallback receives clicks from both closeIcon and detailButton, with the clicked
   * view as argument.
   */
  @Bindable
  protected ClickCallback presenter;

  /**
   * The subclass observes no fields and passes 0 for _localFieldCount; all nine views arrive
   * already resolved.
   */
  protected DialogContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RecyclerView categoryList, HTSmartRefreshLayout refreshLayout,
      TextView codeText, TextView nameText, TextView detailButton, TextView titleText,
      TextView admissionDataText, DropDownSpinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.categoryList = categoryList;
    this.refreshLayout = refreshLayout;
    this.codeText = codeText;
    this.nameText = nameText;
    this.detailButton = detailButton;
    this.titleText = titleText;
    this.admissionDataText = admissionDataText;
    this.yearSpinner = yearSpinner;
  }

  public abstract void setCollegeItem(@Nullable ArtBatchBean.CollegeListBean collegeItem);

  @Nullable
  public ArtBatchBean.CollegeListBean getCollegeItem() {
    return collegeItem;
  }

  public abstract void setCountText(@Nullable String countText);

  @Nullable
  public String getCountText() {
    return countText;
  }

  public abstract void setPresenter(@Nullable ClickCallback presenter);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  @NonNull
  public static DialogContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (DialogContentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_dialog_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (DialogContentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_dialog_content_detail, null, false, component);
  }

  public static DialogContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from art_dialog_content_detail for the cast
    // to hold.
    return (DialogContentDetailBinding)ViewDataBinding.bind(component, view, R.layout.art_dialog_content_detail);
  }
}
