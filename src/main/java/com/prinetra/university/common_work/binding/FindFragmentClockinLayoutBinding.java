/*
 * Exposes eleven views of the find_fragment_clockin_layout layout as final fields: two
 * RecyclerViews, four TextViews, two ImageViews, two ConstraintLayouts and a HTSmartRefreshLayout.
 * Static factories build an instance by inflating that layout or by binding a view already
 * inflated from it. Methods without a component argument pass DataBindingUtil's default component
 * to the @Deprecated overloads, which call ViewDataBinding with
 * R.layout.find_fragment_clockin_layout and cast the result. The subclass that maps the layout
 * hands the views in through the protected constructor.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FindFragmentClockinLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recordList;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final ConstraintLayout topLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView rankList;

  /**
   * The eleven views arrive by position, and several share a type: four TextViews, two ImageViews,
   * two ConstraintLayouts and two RecyclerViews. A subclass that swaps two same-typed arguments
   * would still compile but wire the wrong view to a field.
   */
  protected FindFragmentClockinLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordList, TextView titleText, ImageView leftIcon,
      ImageView rightIcon, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      TextView dateText, TextView timeText, TextView statusText,
      HTSmartRefreshLayout refreshLayout, RecyclerView rankList) {
    // _localFieldCount goes to ViewDataBinding unchanged; the assignments below only copy
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.refreshLayout = refreshLayout;
    this.rankList = rankList;
  }

  /**
   * Wraps an already inflated view; the view must come from find_fragment_clockin_layout for the
   * cast in bindWithComponent to hold.
   */
  public static FindFragmentClockinLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindFragmentClockinLayoutBinding bindWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FindFragmentClockinLayoutBinding)ViewDataBinding.bind(component, view, R.layout.find_fragment_clockin_layout);
  }

  /**
   * There is no parent and no attaching, so the returned root is detached and gets no
   * parent-derived layout parameters.
   */
  @androidx.annotation.NonNull
  public static FindFragmentClockinLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent during inflation; with false, parent
   * only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static FindFragmentClockinLayoutBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FindFragmentClockinLayoutBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (FindFragmentClockinLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_fragment_clockin_layout, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FindFragmentClockinLayoutBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (FindFragmentClockinLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_fragment_clockin_layout, null, false, component);
  }
}
