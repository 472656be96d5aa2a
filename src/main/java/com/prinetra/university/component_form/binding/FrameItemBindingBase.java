/*
 * Declares the binding type for the form_item_majorgroup_split_tip layout, which exposes no view
 * fields or variables. Its static bind and inflate methods create an instance for that layout
 * through ViewDataBinding, and the short overloads fill in DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FrameItemBindingBase extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; a concrete subclass supplies the layout's bindings.
   */
  protected FrameItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static FrameItemBindingBase bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameItemBindingBase bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FrameItemBindingBase)ViewDataBinding.bind(component, view, R.layout.form_item_majorgroup_split_tip);
  }

  @androidx.annotation.NonNull
  public static FrameItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FrameItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return (FrameItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_majorgroup_split_tip, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FrameItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the root to that parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FrameItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FrameItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_majorgroup_split_tip, root, attachToRoot, component);
  }
}
