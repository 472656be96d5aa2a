/*
 * Exposes the seven TextViews of the item_daily_task layout as final fields. Inflating or binding
 * goes through overloads that add the default binding component when none is given, then pass the
 * layout id to ViewDataBinding.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class ItemDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishNum;

  @NonNull
  public final TextView numDivider;

  @NonNull
  public final TextView pointsNum;

  @NonNull
  public final TextView requiredNum;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTypeName;

  @NonNull
  public final TextView taskTypeTip;

  /**
   * Each TextView parameter is assigned to the field of the same name, so the subclass must pass
   * them in this exact order; since all share one type, a swapped order would still compile.
   */
  protected ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishNum, TextView numDivider, TextView pointsNum, TextView requiredNum,
      TextView taskStatus, TextView taskTypeName, TextView taskTypeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishNum = finishNum;
    this.numDivider = numDivider;
    this.pointsNum = pointsNum;
    this.requiredNum = requiredNum;
    this.taskStatus = taskStatus;
    this.taskTypeName = taskTypeName;
    this.taskTypeTip = taskTypeTip;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the chain ends in inflateInternal with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, null, false, component);
  }

  public static ItemDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // View must be the root of an item_daily_task layout for the cast to succeed.
    return (ItemDailyTaskBinding)bind(component, view, R.layout.item_daily_task);
  }
}
