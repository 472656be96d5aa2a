/*
 * Gives typed access to the raise_item_expansive layout's arrow image and title text, plus one
 * bindable variable, a DictItem. The inflate and bind overloads all end in inflateInternal or
 * ViewDataBinding.bind with that layout id, filling in DataBindingUtil's default component when
 * none is given. setItem is abstract, so a concrete subclass decides how the item reaches the
 * views.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.widget.DictItem;

public abstract class ItemExpansiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the subclass setter can store it; getItem returns null until an item has been
   * set.
   */
  @Bindable
  protected DictItem item;

  /**
   * The argument order fixes which view becomes arrowImage and which becomes titleText, so a
   * subclass must pass them in this order.
   */
  protected ItemExpansiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable DictItem item);

  @Nullable
  public DictItem getItem() {
    return item;
  }

  @NonNull
  public static ItemExpansiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: default component, null root, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpansiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpansiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked deprecated, yet the shorter root-taking overload still routes through it.
    return inflateInternal(inflater, R.layout.raise_item_expansive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemExpansiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_item_expansive, null, false, bindingComponent);
  }

  public static ItemExpansiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpansiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for views inflated from raise_item_expansive, which the cast assumes.
    return (ItemExpansiveBinding)bind(bindingComponent, view, R.layout.raise_item_expansive);
  }
}
