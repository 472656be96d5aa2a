/*
 * Wraps the form_item_rate_spring layout, exposing a ProgressBar and two TextViews with no
 * bindable values, so callers write to the views directly. The bind path attaches to an existing
 * view tree, while the inflate paths build a new one either standalone or against a parent. Every
 * overload without a component falls back to DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemRateSpringBinding extends ViewDataBinding {
  // fields
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;

  // methods
  protected FormItemRateSpringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView textFirst, TextView textSecond) {
    // _localFieldCount is passed up unchanged; this class observes no fields itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
  // methods
  public static FormItemRateSpringBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FormItemRateSpringBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view belongs to form_item_rate_spring; the view tree is reused, not
    // inflated again.
    return (FormItemRateSpringBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.form_item_rate_spring);
  }
  // methods
  @NonNull
  public static FormItemRateSpringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  // methods
  @NonNull
  public static FormItemRateSpringBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to _root; when false, _root only supplies
    // layout params and may be null.
    return inflateWithParentAndComponent(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FormItemRateSpringBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FormItemRateSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_rate_spring, _root, attachToRoot, _bindingComponent);
  }
  // methods
  @Deprecated
  @NonNull
  public static FormItemRateSpringBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and no attach, so the root is returned detached for the caller to place.
    return (FormItemRateSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_rate_spring, null, false, _bindingComponent);
  }
}
