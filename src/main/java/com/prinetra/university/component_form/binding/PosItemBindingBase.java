/*
 * Declares the binding type for the form_item_text_2 layout, exposing a title and a value text
 * view and no bindable variables. The static bind and inflate methods create an instance for that
 * layout through ViewDataBinding, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class PosItemBindingBase extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * The subclass passes titleText then valueText. Both are TextView, so swapping them would still
   * compile and bind each field to the other's view.
   */
  protected PosItemBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static PosItemBindingBase bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosItemBindingBase bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the result, so the view must come from this layout.
    return (PosItemBindingBase)ViewDataBinding.bind(component, view, R.layout.form_item_text_2);
  }

  @androidx.annotation.NonNull
  public static PosItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PosItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the root view.
    return (PosItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_text_2, null, false, component);
  }

  @androidx.annotation.NonNull
  public static PosItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes layout params from it and is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PosItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (PosItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_text_2, root, attachToRoot, component);
  }
}
