/*
 * Declares the views and bindable variables of the art_item_plan_college layout, and factories
 * that inflate it or bind an existing view. It exposes two views, a FrameLayout container and a
 * RecyclerView. titleBean, presenter and collegeItem are written through abstract setters in a
 * subclass and read back by the getters. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), which pass
 * R.layout.art_item_plan_college to ViewDataBinding.inflateInternal.
 */
package com.prinetra.university.component_art.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public abstract class ItemPlanCollegeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clickContainer;

  @NonNull
  public final RecyclerView planList;

  /**
   * The three bindable fields are written by the subclass setters, which then request a rebind; a
   * direct field write schedules none.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  @Bindable
  protected ClickCallback presenter;

  @Bindable
  protected ArtBatchBean.CollegeListBean collegeItem;

  /**
   * Both views arrive already resolved from the layout by the subclass, along with its count of
   * observed fields.
   */
  protected ItemPlanCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clickContainer, RecyclerView planList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickContainer = clickContainer;
    this.planList = planList;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  public abstract void setPresenter(@Nullable ClickCallback presenter);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  public abstract void setCollegeItem(@Nullable ArtBatchBean.CollegeListBean collegeItem);

  @Nullable
  public ArtBatchBean.CollegeListBean getCollegeItem() {
    return collegeItem;
  }

  @NonNull
  public static ItemPlanCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ItemPlanCollegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_college, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ItemPlanCollegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_college, null, false, component);
  }

  public static ItemPlanCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from art_item_plan_college for the cast to
    // hold.
    return (ItemPlanCollegeBinding)ViewDataBinding.bind(component, view, R.layout.art_item_plan_college);
  }
}
