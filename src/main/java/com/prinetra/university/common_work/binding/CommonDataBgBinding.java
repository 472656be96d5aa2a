/*
 * Gives typed access to the single ImageView of the common_data_bg layout. It creates bindings
 * either by inflating that layout or by attaching to a view already inflated from it. The plain
 * factories supply DataBindingUtil's default component and delegate to the @Deprecated overloads,
 * which call ViewDataBinding and cast the result to this class.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonDataBgBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backgroundImage;

  /**
   * The ImageView comes from the subclass that maps the layout's views; it is kept in a final
   * field, so the reference stays fixed for the binding's life.
   */
  protected CommonDataBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  public static CommonDataBgBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDataBgBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CommonDataBgBinding)ViewDataBinding.bind(component, view, R.layout.common_data_bg);
  }

  @androidx.annotation.NonNull
  public static CommonDataBgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the parent only supplies layout parameters for the root; when it
   * is true, the inflated root is added to parent.
   */
  @androidx.annotation.NonNull
  public static CommonDataBgBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonDataBgBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (CommonDataBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_data_bg, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonDataBgBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (CommonDataBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_data_bg, null, false, component);
  }
}
