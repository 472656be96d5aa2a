/*
 * Binding for the common_loading_view layout, which exposes no child views and no variables, so it
 * only provides ways to obtain the binding. bind wraps a view already inflated from that layout,
 * and inflate creates a new one. Each overload lacking a component argument forwards
 * DataBindingUtil's default component to the overload that takes one explicitly.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonLoadingViewBinding extends ViewDataBinding {
  /**
   * Passes the observable-field count straight through; this class adds no state of its own.
   */
  protected CommonLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CommonLoadingViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // The cast relies on the view having been inflated from common_loading_view, the layout id
    // used for the lookup.
    return (CommonLoadingViewBinding)bind(o, view, R.layout.common_loading_view);
  }

  @androidx.annotation.NonNull
  public static CommonLoadingViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommonLoadingViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup view,
      boolean b) {
    // With attach true the inflated root is added to the parent; with false the parent only
    // supplies layout params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonLoadingViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup view,
      boolean b, @androidx.annotation.Nullable Object o) {
    return (CommonLoadingViewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_loading_view, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonLoadingViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object o) {
    // A null parent and false attach flag inflate the root on its own, so it gets no parent layout
    // params.
    return (CommonLoadingViewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_loading_view, null, false, o);
  }
}
