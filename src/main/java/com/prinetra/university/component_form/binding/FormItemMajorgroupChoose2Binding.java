/*
 * Defines the binding contract for the form_item_majorgroup_choose_2 layout. It exposes a
 * FrameLayout, an included MajorGroupBinding and a divider view. The constructor registers the
 * included binding as contained, so its rebinds go through this binding. Instances are created
 * only through the static inflate and bind factories, which pass DataBindingUtil's default
 * component when none is given. There are no bindable variables.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FormItemMajorgroupChoose2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * A public final view field named root; the root parameter of the static factories below is a
   * different value, a ViewGroup parent.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout root;

  /**
   * Binding for the included major-group layout; its views are reached through this object.
   */
  @androidx.annotation.NonNull
  public final com.prinetra.university.component_form.binding.MajorGroupBinding group;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final android.view.View divider;

  protected FormItemMajorgroupChoose2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout root,
      com.prinetra.university.component_form.binding.MajorGroupBinding group, android.view.View divider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.group = group;
    // The contained binding is registered before divider is assigned; the order does not matter
    // here, because both arrive fully built.
    setContainedBinding(group);
    this.divider = divider;
  }

  @androidx.annotation.NonNull
  public static FormItemMajorgroupChoose2Binding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormItemMajorgroupChoose2Binding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemMajorgroupChoose2Binding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The deprecated overload with a component; a null parent leaves the root view without parent
    // layout parameters.
    return (FormItemMajorgroupChoose2Binding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_item_majorgroup_choose_2,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemMajorgroupChoose2Binding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FormItemMajorgroupChoose2Binding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_item_majorgroup_choose_2,
      root, attachToRoot, component);
  }

  public static FormItemMajorgroupChoose2Binding bind(@androidx.annotation.NonNull View view) {
    // The view must come from form_item_majorgroup_choose_2, because that layout id drives the
    // lookup.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemMajorgroupChoose2Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FormItemMajorgroupChoose2Binding)bind(component, view, com.prinetra.university.component_form.R.layout.form_item_majorgroup_choose_2);
  }
}
