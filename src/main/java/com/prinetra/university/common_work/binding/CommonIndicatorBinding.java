/*
 * Exposes the two image views of the common_indicator layout as final fields. The static inflate
 * methods and bind methods all resolve to inflateInternal or bind with R.layout.common_indicator.
 * The shorter overloads supply DataBindingUtil's default component, so callers rarely pass one
 * themselves.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * The concrete binding supplies both image views after mapping the layout; they are never
   * reassigned.
   */
  protected CommonIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @NonNull
  public static CommonIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this inflates through the detached component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated hierarchy is added to parent, so parent must be
    // non-null for that to take effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_indicator, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CommonIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller is responsible for adding the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_indicator, null, false, component);
  }

  public static CommonIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a common_indicator hierarchy, or the layout id lookup will not
    // produce this type.
    return (CommonIndicatorBinding)ViewDataBinding.bind(component, view, R.layout.common_indicator);
  }
}
