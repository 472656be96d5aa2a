/*
 * Gives typed access to the art_item_plan_major layout, which carries one bindable plan entry and
 * no view fields. Every static inflate and bind helper ends in ViewDataBinding with this layout
 * id. Callers inflate or bind a view, then hand the plan to setPlan. setPlan is abstract, so a
 * concrete subclass decides how the plan reaches the views, and getPlan returns the value last
 * stored in the field.
 */
package com.prinetra.university.component_art.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public abstract class ArtItemPlanMajorBinding extends ViewDataBinding {
  /**
   * Being Bindable gives plan a property id, which lets a subclass setter notify observers when
   * the plan changes.
   */
  @androidx.databinding.Bindable
  protected ArtBatchBean.CollegeListBean.PlanListBean plan;

  protected ArtItemPlanMajorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlan(@Nullable ArtBatchBean.CollegeListBean.PlanListBean plan);

  @Nullable
  public ArtBatchBean.CollegeListBean.PlanListBean getPlan() {
    return plan;
  }

  @NonNull
  public static ArtItemPlanMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the global default component from DataBindingUtil, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtItemPlanMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return (ArtItemPlanMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_major, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArtItemPlanMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtItemPlanMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout parameters.
    return (ArtItemPlanMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_major, null, false, bindingComponent);
  }

  public static ArtItemPlanMajorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtItemPlanMajorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one; the view is expected
    // to be the root of art_item_plan_major.
    return (ArtItemPlanMajorBinding)bind(bindingComponent, view, R.layout.art_item_plan_major);
  }
}
