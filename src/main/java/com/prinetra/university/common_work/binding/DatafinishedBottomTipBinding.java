/*
 * Wraps the views of the common_datafinished_bottom_tip_2 layout in a data-binding object that
 * exposes its single text view as tipText. Every public entry point ends in one of two library
 * calls. bind attaches to a view that is already inflated, and the inflate variants build a new
 * view tree. The one- and three-argument forms pass the default binding component to the
 * deprecated forms, which take it explicitly.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class DatafinishedBottomTipBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned afterwards.
   */
  @androidx.annotation.NonNull
  public final TextView tipText;

  /**
   * Protected, so only a subclass can construct it. The superclass constructor runs first, then
   * the text view is stored as given.
   */
  protected DatafinishedBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
  }

  public static DatafinishedBottomTipBinding bind(@androidx.annotation.NonNull View view) {
    // getDefaultComponent returns whatever component DataBindingUtil has been given as default, or
    // null if none was set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatafinishedBottomTipBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the binding that the library maps to this layout id to be this class or a
    // subclass.
    return (DatafinishedBottomTipBinding)bind(bindingComponent, view, R.layout.common_datafinished_bottom_tip_2);
  }

  @androidx.annotation.NonNull
  public static DatafinishedBottomTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
      ) {
    // Inflates with no parent, so root-level layout attributes in the XML are ignored and the
    // caller must attach the returned root view itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DatafinishedBottomTipBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DatafinishedBottomTipBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters. A null root behaves like inflate.
    return (DatafinishedBottomTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_datafinished_bottom_tip_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DatafinishedBottomTipBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // The same call as inflateWithParentAndComponent, but with a null root and without attaching.
    return (DatafinishedBottomTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_datafinished_bottom_tip_2, null, false, bindingComponent);
  }
}
