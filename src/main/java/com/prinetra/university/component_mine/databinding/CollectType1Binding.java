/*
 * Exposes the views of the mine_item_collect_type1 layout (a FrameLayout root, a title text view
 * and an included binding), together with static factories that inflate the layout or attach to an
 * existing view of it. Each factory resolves to ViewDataBinding with that layout id, and the forms
 * without a component use DataBindingUtil's default component. The constructor stores the located
 * views once in final fields.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding;
import com.prinetra.university.component_mine.R;

public abstract class CollectType1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Binding of an included layout, registered as a child right after assignment.
   */
  @NonNull
  public final RaiseLayoutRemoveBinding raiseLayoutRemove;

  @NonNull
  public final TextView tvTitle;

  protected CollectType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRoot, RaiseLayoutRemoveBinding raiseLayoutRemove, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.raiseLayoutRemove = raiseLayoutRemove;
    // Makes this binding the include's parent, so the include's rebind requests are handled here.
    setContainedBinding(this.raiseLayoutRemove);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CollectType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CollectType1Binding>inflateInternal(inflater, R.layout.mine_item_collect_type1, null, false, bindingComponent);
  }

  @NonNull
  public static CollectType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent is used for layout parameters even when attachToParent is false.
    return ViewDataBinding.<CollectType1Binding>inflateInternal(inflater, R.layout.mine_item_collect_type1, parent, attachToParent, bindingComponent);
  }

  public static CollectType1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectType1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CollectType1Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_item_collect_type1);
  }
}
