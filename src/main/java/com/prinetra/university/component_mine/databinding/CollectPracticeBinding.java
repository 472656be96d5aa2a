/*
 * Holds typed references to the views of the mine_item_collect_practice layout, and offers static
 * ways to inflate that layout or to attach to an existing view of it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, all
 * with that one layout id. The shorter overloads only add DataBindingUtil's default component. The
 * constructor just stores views that were already located, so the final fields never change after
 * creation.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding;
import com.prinetra.university.component_mine.R;

public abstract class CollectPracticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Not a view but the binding of an included layout, so the included views are reached through
   * it.
   */
  @NonNull
  public final RaiseLayoutRemoveBinding raiseLayoutRemove;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  protected CollectPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, RaiseLayoutRemoveBinding raiseLayoutRemove, TextView tvContent,
      TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.raiseLayoutRemove = raiseLayoutRemove;
    // Runs after the field is set and registers the included binding as a child of this one, so
    // its rebinds are routed through this parent.
    setContainedBinding(this.raiseLayoutRemove);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static CollectPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is in no hierarchy until the caller adds it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CollectPracticeBinding>inflateInternal(inflater, R.layout.mine_item_collect_practice, null, false, bindingComponent);
  }

  @NonNull
  public static CollectPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is false, the parent only supplies layout parameters and the root is not
    // added to it.
    return ViewDataBinding.<CollectPracticeBinding>inflateInternal(inflater, R.layout.mine_item_collect_practice, parent, attachToParent, bindingComponent);
  }

  public static CollectPracticeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectPracticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CollectPracticeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_item_collect_practice);
  }
}
