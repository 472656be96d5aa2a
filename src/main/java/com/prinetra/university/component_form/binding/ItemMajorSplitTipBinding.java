/*
 * Binds the form_item_major_split_tip layout, which exposes no views and no variables. The binding
 * only inflates the layout or attaches to a view built from it, and the layout's root is reached
 * through getRoot.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class ItemMajorSplitTipBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class. With no fields to assign, the binding's state is the root
   * view plus whatever the base class tracks.
   */
  protected ItemMajorSplitTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMajorSplitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemMajorSplitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemMajorSplitTipBinding>inflateInternal(inflater, R.layout.form_item_major_split_tip, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMajorSplitTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry for inflating against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemMajorSplitTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses root for layout parameters, and adds the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMajorSplitTipBinding>inflateInternal(inflater, R.layout.form_item_major_split_tip, root, attachToRoot, bindingComponent);
  }

  public static ItemMajorSplitTipBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ItemMajorSplitTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of form_item_major_split_tip; the result is cast from
    // ViewDataBinding.
    return (ItemMajorSplitTipBinding)bind(bindingComponent, view, R.layout.form_item_major_split_tip);
  }
}
