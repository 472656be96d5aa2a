/*
 * Exposes the image view and text view of the toast_style_2 layout. All inflate paths end in
 * inflateInternal with that layout id, and both bind paths use ViewDataBinding.bind with it.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ToastStyle2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Both views come from the concrete binding's mapped array and stay fixed afterwards.
   */
  protected ToastStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ToastStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent and attachToParent through, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Under LayoutInflater rules, attachToParent only matters when parent is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toast_style_2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ToastStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toast_style_2, null, false, component);
  }

  public static ToastStyle2Binding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from toast_style_2, because of the cast.
    return (ToastStyle2Binding)ViewDataBinding.bind(component, view, R.layout.toast_style_2);
  }
}
