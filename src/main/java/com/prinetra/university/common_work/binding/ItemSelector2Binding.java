/*
 * Wraps the common_item_selector2 layout, exposing a FrameLayout container and a label text view
 * as final fields set once at construction. The static bind and inflate methods create the
 * instance through the data-binding library. They supply the default binding component when the
 * caller does not pass one.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ItemSelector2Binding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout layoutContainer;

  @androidx.annotation.NonNull
  public final TextView labelText;

  /**
   * Only subclasses call this. The superclass constructor runs first, then both views are stored
   * unchanged.
   */
  protected ItemSelector2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.labelText = labelText;
  }

  public static ItemSelector2Binding bind(@androidx.annotation.NonNull View view) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelector2Binding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the binding that the library maps to common_item_selector2 to be this class
    // or a subclass.
    return (ItemSelector2Binding)bind(bindingComponent, view, R.layout.common_item_selector2);
  }

  @androidx.annotation.NonNull
  public static ItemSelector2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout attributes are ignored and the caller must
    // attach the returned view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemSelector2Binding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithParentAndComponent, with the default component filled in.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemSelector2Binding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters.
    return (ItemSelector2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_selector2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemSelector2Binding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null root and attachToRoot false, matching inflate.
    return (ItemSelector2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_selector2, null, false, bindingComponent);
  }
}
