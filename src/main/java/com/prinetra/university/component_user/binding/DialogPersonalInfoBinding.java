/*
 * Exposes the back image, cancel text and check text of the user_dialog_personal_info layout. It
 * has no bindable variable and no callback. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind, returning DialogPersonalInfoBindingImpl. Callers attach their own
 * listeners to the public view fields.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_user.R;

public abstract class DialogPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheck;

  /**
   * _localFieldCount is 0 from the subclass, since nothing observable is bound.
   */
  protected DialogPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvCancel, TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
  }

  @NonNull
  public static DialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller's parent supplies layout params for the root even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Returns null-free view fields only if the layout contains all three ids.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_personal_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_personal_info, null, false, component);
  }

  public static DialogPersonalInfoBinding bind(@NonNull View view) {
    // For views already inflated from user_dialog_personal_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_dialog_personal_info.
    return (DialogPersonalInfoBinding)ViewDataBinding.bind(component, view, R.layout.user_dialog_personal_info);
  }
}
