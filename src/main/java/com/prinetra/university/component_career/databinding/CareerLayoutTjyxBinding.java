/*
 * Typed holder for the career_layout_tjyx layout, which exposes a single RecyclerView as rvList.
 * The concrete subclass passes in the located view, and the static inflate and bind factories
 * defer to ViewDataBinding with the default binding component.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;

public abstract class CareerLayoutTjyxBinding extends ViewDataBinding {
  /**
   * The only view exposed; callers attach the adapter and layout manager to it directly.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores the view that the subclass has already located; nothing is registered here.
   */
  protected CareerLayoutTjyxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static CareerLayoutTjyxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CareerLayoutTjyxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareerLayoutTjyxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed career_layout_tjyx resource. When attachToRoot is true, the view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_tjyx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CareerLayoutTjyxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_tjyx, null, false, component);
  }

  public static CareerLayoutTjyxBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareerLayoutTjyxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from career_layout_tjyx.
    return (CareerLayoutTjyxBinding)ViewDataBinding.bind(component, view, R.layout.career_layout_tjyx);
  }
}
