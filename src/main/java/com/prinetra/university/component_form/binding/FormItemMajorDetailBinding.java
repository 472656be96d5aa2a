/*
 * Declares the abstract binding for the form_item_major_detail layout and exposes its two text
 * views as final fields. Every static bind and inflate entry point ends in the library's
 * ViewDataBinding.bind or inflateInternal with that layout id, then casts the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemMajorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMajorDesc;

  @NonNull
  public final TextView tvMajorName;

  /**
   * A subclass calls this with the views already looked up; the fields are final, so a binding
   * keeps the same two views for its whole life.
   */
  protected FormItemMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMajorDesc, TextView tvMajorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMajorDesc = tvMajorDesc;
    this.tvMajorName = tvMajorName;
  }

  public static FormItemMajorDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemMajorDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FormItemMajorDetailBinding)bind(component, view, R.layout.form_item_major_detail);
  }

  @NonNull
  public static FormItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters for the root; with
    // true, the root is added to parent during inflation.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemMajorDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FormItemMajorDetailBinding)inflateInternal(inflater, R.layout.form_item_major_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FormItemMajorDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached and without container
    // layout parameters, so the caller must add binding.getRoot() to a view group itself.
    return (FormItemMajorDetailBinding)inflateInternal(inflater, R.layout.form_item_major_detail, null, false, component);
  }
}
