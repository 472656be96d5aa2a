/*
 * Gives typed access to the two text views of the common_dropdown_multi_btn layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Both bind overloads go
 * through ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil's default component, and the views are fixed once the constructor stores them.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonDropdownMultiBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * concrete binding tracks.
   */
  protected CommonDropdownMultiBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static CommonDropdownMultiBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDropdownMultiBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDropdownMultiBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Following LayoutInflater rules, attachToParent has no effect when parent is null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dropdown_multi_btn, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CommonDropdownMultiBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root layout params from the XML are not applied to the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dropdown_multi_btn, null, false, component);
  }

  public static CommonDropdownMultiBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDropdownMultiBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from common_dropdown_multi_btn.
    return (CommonDropdownMultiBtnBinding)ViewDataBinding.bind(component, view, R.layout.common_dropdown_multi_btn);
  }
}
