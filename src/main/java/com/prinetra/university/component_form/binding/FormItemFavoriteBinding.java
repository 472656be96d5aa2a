/*
 * Gives typed access to the icon and title views of the form_item_favorite layout; it has no
 * bindable values, so callers fill the views directly. Creation goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when none is given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemFavoriteBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Only stores the two views; there is no included binding, so nothing is registered as
   * contained.
   */
  protected FormItemFavoriteBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
      TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @androidx.annotation.NonNull
  public static FormItemFavoriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormItemFavoriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormItemFavoriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes form_item_favorite maps to this binding class.
    return (FormItemFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_favorite, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormItemFavoriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The returned root is detached because the parent is null and attachToRoot is false.
    return (FormItemFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_favorite, null, false, bindingComponent);
  }

  public static FormItemFavoriteBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemFavoriteBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FormItemFavoriteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_favorite);
  }
}
