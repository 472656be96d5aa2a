/*
 * Gives typed access to the RecyclerView and title TextView of the common_item_major_code layout
 * and carries one bindable Major. Instances come from bind, for a view already inflated from that
 * layout, or from inflate. Overloads without a component argument pass DataBindingUtil's default
 * component on to the overload that takes one. setMajor is abstract, so a concrete subclass
 * decides how the Major reaches the views, while getMajor only returns the stored field.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Major;

public abstract class CommonItemMajorCodeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Null until setMajor runs, and also null whenever setMajor is passed null.
   */
  @androidx.databinding.Bindable
  protected Major major;

  /**
   * Both views are handed in already found, so the final fields can never be reassigned after
   * construction.
   */
  protected CommonItemMajorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static CommonItemMajorCodeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemMajorCodeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // The lookup is keyed by common_item_major_code, so the cast holds only for views inflated
    // from that layout.
    return (CommonItemMajorCodeBinding)bind(o, view, R.layout.common_item_major_code);
  }

  @androidx.annotation.NonNull
  public static CommonItemMajorCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommonItemMajorCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b) {
    // attach decides whether the inflated root is added to the given parent or only measured
    // against it for layout params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemMajorCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b, @androidx.annotation.Nullable Object o) {
    return (CommonItemMajorCodeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_item_major_code, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemMajorCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object o) {
    // Inflates with no parent and attach false, so the root gets no layout params from a
    // container.
    return (CommonItemMajorCodeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_item_major_code, null, false, o);
  }

  public abstract void setMajor(@androidx.annotation.Nullable Major major);

  @androidx.annotation.Nullable
  public Major getMajor() {
    // Returns the last value stored by the subclass's setMajor, not a fresh read from the views.
    return major;
  }
}
