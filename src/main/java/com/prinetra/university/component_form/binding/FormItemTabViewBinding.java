/*
 * Defines the binding contract for the form_item_tab_view layout. It exposes a LinearLayout
 * container, two TextViews and a divider view, all fixed at construction. There are no bindable
 * variables, so callers set the views directly. Instances come from the static inflate and bind
 * factories; those without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which use this layout's id.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FormItemTabViewBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitle;

  /**
   * Typed as View, so callers can change only generic properties such as visibility without
   * casting.
   */
  @androidx.annotation.NonNull
  public final android.view.View divider;

  /**
   * title and subtitle are both TextViews passed by position, so their order must match the
   * subclass call.
   */
  protected FormItemTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                          , android.widget.LinearLayout container, android.widget.TextView title
                          , android.widget.TextView subtitle, android.view.View divider
      ) {
    // The superclass stores the root and the count of observable fields; the view references below
    // never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  @androidx.annotation.NonNull
  public static FormItemTabViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and creates the view without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormItemTabViewBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tab view is added to root; when it is false, only its layout
    // parameters come from root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemTabViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Without a parent, the root view has no parent layout parameters until something adds it.
    return (FormItemTabViewBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_item_tab_view,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemTabViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FormItemTabViewBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_item_tab_view,
      root, attachToRoot, component);
  }

  public static FormItemTabViewBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be a root inflated from form_item_tab_view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemTabViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FormItemTabViewBinding)bind(component, view, com.prinetra.university.component_form.R.layout.form_item_tab_view);
  }
}
