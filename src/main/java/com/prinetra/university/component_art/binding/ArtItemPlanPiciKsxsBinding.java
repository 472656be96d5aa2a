/*
 * Gives typed access to the art_item_plan_pici_ksxs layout: a list view, two text views and a
 * bindable batch bean. A subclass finds the three views at bind time and passes them to the
 * constructor, which keeps them in final fields for the life of the binding. setBean is abstract,
 * and the subclass turns the bean into text on the two text views. Every static inflate and bind
 * helper loads or wraps the same layout id through ViewDataBinding.
 */
package com.prinetra.university.component_art.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public abstract class ArtItemPlanPiciKsxsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and declared non-null, so it can be used as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView piciKsxsView;

  /**
   * The batch whose pici, ksxs and remark values the concrete binding writes into remarkView and
   * piciKsxsView.
   */
  @androidx.databinding.Bindable
  protected ArtBatchBean bean;

  /**
   * The subclass passes _localFieldCount as 0 and the three views from its mapped array, in this
   * parameter order.
   */
  protected ArtItemPlanPiciKsxsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView remarkView, TextView piciKsxsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.remarkView = remarkView;
    this.piciKsxsView = piciKsxsView;
  }

  public abstract void setBean(@Nullable ArtBatchBean bean);

  @Nullable
  public ArtBatchBean getBean() {
    return bean;
  }

  @NonNull
  public static ArtItemPlanPiciKsxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtItemPlanPiciKsxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return (ArtItemPlanPiciKsxsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_pici_ksxs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArtItemPlanPiciKsxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtItemPlanPiciKsxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the result has no parent and no parent-derived layout
    // parameters.
    return (ArtItemPlanPiciKsxsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_pici_ksxs, null, false, bindingComponent);
  }

  public static ArtItemPlanPiciKsxsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtItemPlanPiciKsxsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view instead of inflating one; the view should be the root of
    // art_item_plan_pici_ksxs.
    return (ArtItemPlanPiciKsxsBinding)bind(bindingComponent, view, R.layout.art_item_plan_pici_ksxs);
  }
}
