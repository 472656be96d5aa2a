/*
 * Exposes two ImageViews and a title TextView of the univ_item_search layout, with no bindable
 * variables. A caller uses bind on a view already inflated from that layout or inflate to build
 * it. Overloads that omit a component argument forward DataBindingUtil's default component to the
 * overload that takes one, so every path reaches ViewDataBinding through a single call.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class UnivItemSearchBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; nothing here sets its image or click handling.
   */
  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * All three views are handed in already found, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected UnivItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  public static UnivItemSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivItemSearchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // Looked up by the univ_item_search layout id; a view from any other layout does not fit the
    // cast.
    return (UnivItemSearchBinding)bind(o, view, R.layout.univ_item_search);
  }

  @androidx.annotation.NonNull
  public static UnivItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UnivItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b) {
    // attach true adds the inflated root to the parent; attach false only uses the parent for
    // layout params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UnivItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b, @androidx.annotation.Nullable Object o) {
    return (UnivItemSearchBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.univ_item_search, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UnivItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable Object o) {
    // Inflates with a null parent and no attaching, so the root receives no container layout
    // params.
    return (UnivItemSearchBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.univ_item_search, null, false, o);
  }
}
