/*
 * Defines the binding contract for the form_item_major_choose_special layout. That layout holds an
 * image and an included layout whose own binding is exposed as the choose field. The constructor
 * stores both references and links the included binding to this one. The static inflate and bind
 * factories create instances, with the component-less forms passing DataBindingUtil's default
 * component along. The class declares no bindable variables of its own.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FormItemMajorChooseSpecialBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  /**
   * Binding of the included layout; its views and variables are reached through this field rather
   * than directly.
   */
  @androidx.annotation.NonNull
  public final com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialInnerBinding choose;

  /**
   * The included binding is built before this constructor runs and passed in ready-made.
   */
  protected FormItemMajorChooseSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
                          , android.widget.ImageView image, com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialInnerBinding choose
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.choose = choose;
    // Registers choose as a contained binding, so its rebind requests go through this parent
    // binding.
    setContainedBinding(choose);
  }

  @androidx.annotation.NonNull
  public static FormItemMajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates through the deprecated overload with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormItemMajorChooseSpecialBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemMajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With no parent, the layout root gets no parent layout parameters.
    return (FormItemMajorChooseSpecialBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_item_major_choose_special,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemMajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FormItemMajorChooseSpecialBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_item_major_choose_special,
      root, attachToRoot, component);
  }

  public static FormItemMajorChooseSpecialBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be a root inflated from form_item_major_choose_special.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemMajorChooseSpecialBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FormItemMajorChooseSpecialBinding)bind(component, view, com.prinetra.university.component_form.R.layout.form_item_major_choose_special);
  }
}
