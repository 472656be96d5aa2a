/*
 * Binding for the layout_blank_20_f7f8f9 layout, which exposes no views and no variables, so its
 * members only create or wrap the binding. bind attaches to a view already inflated from that
 * layout, and inflate builds a new one. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one, so each form has a single
 * path into ViewDataBinding.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class LayoutBlank20F7f8f9Binding extends ViewDataBinding {
  /**
   * Adds no fields; the observable-field count is handed to ViewDataBinding unchanged.
   */
  protected LayoutBlank20F7f8f9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutBlank20F7f8f9Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlank20F7f8f9Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // Keyed by the layout_blank_20_f7f8f9 id, so the cast holds only for a view inflated from that
    // layout.
    return (LayoutBlank20F7f8f9Binding)bind(o, view, R.layout.layout_blank_20_f7f8f9);
  }

  @androidx.annotation.NonNull
  public static LayoutBlank20F7f8f9Binding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutBlank20F7f8f9Binding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup view,
      boolean b) {
    // attach true adds the root to the parent; attach false only uses the parent to build layout
    // params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutBlank20F7f8f9Binding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup view,
      boolean b, @androidx.annotation.Nullable Object o) {
    return (LayoutBlank20F7f8f9Binding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_blank_20_f7f8f9, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutBlank20F7f8f9Binding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object o) {
    // With a null parent and attach false, the root is inflated on its own and gets no parent
    // layout params.
    return (LayoutBlank20F7f8f9Binding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_blank_20_f7f8f9, null, false, o);
  }
}
