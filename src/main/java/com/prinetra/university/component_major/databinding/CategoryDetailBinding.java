/*
 * Binds the major_activity_category_detail layout. It exposes each id-bearing view as a final
 * public field and declares one bindable titleBean variable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Overloads without a component use DataBindingUtil's default component. CategoryDetailBindingImpl
 * finds the views, passes them to the constructor and implements setTitleBean.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_major.R;

public abstract class CategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout layoutCategoryIntro;

  @NonNull
  public final LinearLayout layoutCategoryJob;

  @NonNull
  public final LinearLayout layoutCollege;

  @NonNull
  public final LinearLayout layoutMajor;

  @NonNull
  public final LinearLayout layoutPm;

  @NonNull
  public final RecyclerView rvCollege1;

  @NonNull
  public final RecyclerView rvCollege2;

  @NonNull
  public final RecyclerView rvCollege3;

  @NonNull
  public final RecyclerView rvCollege4;

  @NonNull
  public final RecyclerView rvMajor;

  @NonNull
  public final TextView tvCategoryIntro;

  @NonNull
  public final TextView tvCategoryJob;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryName2;

  @NonNull
  public final TextView tvMajorNum;

  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * The subclass passes the views in this exact parameter order after mapping the layout.
   * _localFieldCount is the number of observable local fields the base class tracks.
   */
  protected CategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, LinearLayout layoutCategoryIntro, LinearLayout layoutCategoryJob,
      LinearLayout layoutCollege, LinearLayout layoutMajor, LinearLayout layoutPm,
      RecyclerView rvCollege1, RecyclerView rvCollege2, RecyclerView rvCollege3,
      RecyclerView rvCollege4, RecyclerView rvMajor, TextView tvCategoryIntro,
      TextView tvCategoryJob, TextView tvCategoryName, TextView tvCategoryName2,
      TextView tvMajorNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.layoutCategoryIntro = layoutCategoryIntro;
    this.layoutCategoryJob = layoutCategoryJob;
    this.layoutCollege = layoutCollege;
    this.layoutMajor = layoutMajor;
    this.layoutPm = layoutPm;
    this.rvCollege1 = rvCollege1;
    this.rvCollege2 = rvCollege2;
    this.rvCollege3 = rvCollege3;
    this.rvCollege4 = rvCollege4;
    this.rvMajor = rvMajor;
    this.tvCategoryIntro = tvCategoryIntro;
    this.tvCategoryJob = tvCategoryJob;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryName2 = tvCategoryName2;
    this.tvMajorNum = tvMajorNum;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the view updates on the
   * next binding pass rather than at once.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  @NonNull
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to a CategoryDetailBinding subclass.
    return (CategoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.major_activity_category_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.major_activity_category_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated major_activity_category_detail layout for the cast to
   * succeed.
   */
  public static CategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryDetailBinding)ViewDataBinding.bind(component, view, R.layout.major_activity_category_detail);
  }
}
