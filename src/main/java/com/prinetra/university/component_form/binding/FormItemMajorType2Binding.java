/*
 * Binding base for form_item_major_type2, exposing one title view and two bindable values, a name
 * string and a click callback. Both setters are abstract, so the subclass decides how each value
 * reaches tvTitle. The getters only return the stored fields, which stay null until set. The
 * overloads without a component argument delegate using DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormItemMajorType2Binding extends ViewDataBinding {
  @Bindable
  protected String name;

  @Bindable
  protected ClickCallback clickCallback;

  @NonNull
  public final TextView tvTitle;

  protected FormItemMajorType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding stores the name and applies it. getName reflects only what was
   * last stored.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  public abstract void setClickCallback(@Nullable ClickCallback clickCallback);

  @Nullable
  public ClickCallback getClickCallback() {
    return clickCallback;
  }

  @NonNull
  public static FormItemMajorType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemMajorType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root comes back detached.
    return ((FormItemMajorType2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_type2, null, false, component));
  }

  @NonNull
  public static FormItemMajorType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemMajorType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ((FormItemMajorType2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_type2, parent, attachToParent, component));
  }

  public static FormItemMajorType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemMajorType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from form_item_major_type2.
    return (FormItemMajorType2Binding)ViewDataBinding.bind(component, view, R.layout.form_item_major_type2);
  }
}
