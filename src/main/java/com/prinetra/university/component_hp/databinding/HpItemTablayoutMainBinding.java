/*
 * Exposes typed references to the icon and text views of the hp_item_tablayout_main layout, along
 * with a bindable text value. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and returns the concrete subclass, which copies the text
 * into the view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.prinetra.university.component_hp.databinding;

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

public abstract class HpItemTablayoutMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last value given to setText, and getText returns it without reading the view. The
   * view only catches up when the scheduled rebind runs.
   */
  @Bindable
  protected String text;

  protected HpItemTablayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.textView = textView;
  }

  /**
   * The concrete subclass records the value, marks it dirty and requests a rebind; it does not
   * touch the view directly.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static HpItemTablayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpItemTablayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is not attached and receives no layout
    // params from a container.
    return ViewDataBinding.<HpItemTablayoutMainBinding>inflateInternal(inflater, com.prinetra.university.component_hp.R.layout.hp_item_tablayout_main, null, false, component);
  }

  @NonNull
  public static HpItemTablayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpItemTablayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HpItemTablayoutMainBinding>inflateInternal(inflater, com.prinetra.university.component_hp.R.layout.hp_item_tablayout_main, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from hp_item_tablayout_main; the cast assumes the binding found
   * for that layout is this type.
   */
  public static HpItemTablayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpItemTablayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (HpItemTablayoutMainBinding) ViewDataBinding.bind(component, view, com.prinetra.university.component_hp.R.layout.hp_item_tablayout_main);
  }
}
