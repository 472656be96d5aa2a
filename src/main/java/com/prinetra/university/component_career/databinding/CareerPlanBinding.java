/*
 * Abstract binding for the career_activity_plan layout. It holds seven views from that layout and
 * a bindable TitleCommonBean. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or inflateInternal with that layout id, and the result is cast to this type. A subclass supplies
 * the views through the protected constructor and implements setBean, so callers obtain an
 * instance from a factory before setting the bean.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CareerPlanBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLayout layoutContent;

  @androidx.annotation.NonNull
  public final FrameLayout frameContent;

  @androidx.annotation.NonNull
  public final ImageView ivFirst;

  @androidx.annotation.NonNull
  public final ImageView ivSecond;

  @androidx.annotation.NonNull
  public final ImageView ivThird;

  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshView;

  @androidx.annotation.NonNull
  public final RecyclerView rvData;

  /**
   * Written by the subclass's setBean; getBean returns it as is, so it reads null until a bean has
   * been set.
   */
  @Bindable
  protected TitleCommonBean bean;

  /**
   * Stores the view references the subclass found in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable local fields it must track for this binding.
   */
  protected CareerPlanBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      LinearLayout layoutContent, FrameLayout frameContent, HTSmartRefreshLayout refreshView,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutContent = layoutContent;
    this.frameContent = frameContent;
    this.refreshView = refreshView;
    this.rvData = rvData;
  }

  public abstract void setBean(@androidx.annotation.Nullable TitleCommonBean bean);

  @androidx.annotation.Nullable
  public TitleCommonBean getBean() {
    return bean;
  }

  public static CareerPlanBinding bind(@androidx.annotation.NonNull android.view.View root) {
    // Uses the default binding component registered on DataBindingUtil, so custom binding adapters
    // set there apply.
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareerPlanBinding bind(@androidx.annotation.NonNull android.view.View root,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passing career_activity_plan makes the binding mapper build the class registered for that
    // layout, which is why the cast to this type holds.
    return (CareerPlanBinding)bind(bindingComponent, root, R.layout.career_activity_plan);
  }

  @androidx.annotation.NonNull
  public static CareerPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CareerPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the returned root is the
    // inflated view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CareerPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (CareerPlanBinding)inflateInternal(inflater, R.layout.career_activity_plan, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CareerPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // No parent is given, so the XML root's layout params are not turned into LayoutParams until
    // the view is added to a container.
    return (CareerPlanBinding)inflateInternal(inflater, R.layout.career_activity_plan, null, false, bindingComponent);
  }
}
