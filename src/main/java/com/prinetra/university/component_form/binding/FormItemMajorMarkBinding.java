/*
 * Wraps the form_item_major_mark layout and exposes its single TextView as markText. It holds no
 * bindable values, so it only locates views and callers set the text directly. Every bind and
 * inflate path ends in ViewDataBinding with this layout id, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class FormItemMajorMarkBinding extends ViewDataBinding {
  // fields
  @NonNull
  public final TextView markText;

  // methods
  protected FormItemMajorMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView markText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; nothing in this class binds data to it.
    this.markText = markText;
  }
  // methods
  public static FormItemMajorMarkBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FormItemMajorMarkBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view came from form_item_major_mark.
    return (FormItemMajorMarkBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.form_item_major_mark);
  }
  // methods
  @NonNull
  public static FormItemMajorMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  // methods
  @NonNull
  public static FormItemMajorMarkBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to _root immediately; false only borrows _root's
    // layout params.
    return inflateWithParentAndComponent(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FormItemMajorMarkBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FormItemMajorMarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_mark, _root, attachToRoot, _bindingComponent);
  }
  // methods
  @Deprecated
  @NonNull
  public static FormItemMajorMarkBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach: the caller must add the binding's root to a container.
    return (FormItemMajorMarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_mark, null, false, _bindingComponent);
  }
}
