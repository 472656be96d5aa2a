/*
 * Typed holder for the career_item_more layout, which exposes no views and no variables. It only
 * supplies static inflate and bind factories that defer to ViewDataBinding with the default
 * binding component.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class CareerItemMoreBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the subclass decides how many observed slots
   * it needs.
   */
  protected CareerItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CareerItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CareerItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareerItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed career_item_more resource. When attachToRoot is true, the view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CareerItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_more, null, false, component);
  }

  public static CareerItemMoreBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareerItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from career_item_more.
    return (CareerItemMoreBinding)ViewDataBinding.bind(component, view, R.layout.career_item_more);
  }
}
