/*
 * Declares the abstract binding for the form_item_text layout, which exposes no view fields and
 * carries one bindable ClickCallback named item. The static bind and inflate methods hand
 * form_item_text to the library and cast the result. item is written only by the abstract setItem,
 * which a subclass implements, and is read back by getItem.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormItemTextBinding extends ViewDataBinding {
  @Bindable
  protected ClickCallback item;

  /**
   * Only the library's three values are passed on, because this type keeps no view references of
   * its own.
   */
  protected FormItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FormItemTextBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (FormItemTextBinding)bind(component, view, R.layout.form_item_text);
  }

  @NonNull
  public static FormItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only provides layout parameters; with true, the inflated
   * root is added to parent during inflation.
   */
  @NonNull
  public static FormItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FormItemTextBinding)inflateInternal(inflater, R.layout.form_item_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FormItemTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FormItemTextBinding)inflateInternal(inflater, R.layout.form_item_text, null, false, component);
  }

  /**
   * Abstract, so the subclass decides how the callback is applied to the views.
   */
  public abstract void setItem(@Nullable ClickCallback item);

  /**
   * Returns the callback last stored by the subclass setter, or null before any call.
   */
  @Nullable
  public ClickCallback getItem() {
    return item;
  }
}
