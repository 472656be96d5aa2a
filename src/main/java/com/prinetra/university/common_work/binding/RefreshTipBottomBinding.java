/*
 * Wraps the refresh_tip_bottom layout and exposes its FrameLayout as tipContainer, a final field
 * that a caller can add child views to. It provides static methods that inflate the layout or bind
 * an existing view from it. The methods without a component argument supply DataBindingUtil's
 * default component and forward to the @Deprecated overloads, which call ViewDataBinding with
 * R.layout.refresh_tip_bottom and cast the result to this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class RefreshTipBottomBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout tipContainer;

  /**
   * The FrameLayout comes from the subclass that maps the layout; it is assigned once here, and
   * the field is final.
   */
  protected RefreshTipBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipContainer = tipContainer;
  }

  public static RefreshTipBottomBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshTipBottomBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (RefreshTipBottomBinding)ViewDataBinding.bind(component, view, R.layout.refresh_tip_bottom);
  }

  /**
   * Inflates detached, with no parent, so the caller places the root itself.
   */
  @androidx.annotation.NonNull
  public static RefreshTipBottomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, parent becomes the root's parent at once; with false, the root stays
   * detached while parent still supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static RefreshTipBottomBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshTipBottomBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (RefreshTipBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_tip_bottom, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshTipBottomBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (RefreshTipBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_tip_bottom, null, false, component);
  }
}
