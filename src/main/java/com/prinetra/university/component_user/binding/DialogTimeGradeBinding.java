/*
 * Exposes the views of the user_dialog_time_grade layout (a back image, a title text and a tip
 * text) together with one bindable ClickCallback. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, returning DialogTimeGradeBindingImpl. That subclass implements
 * setCallback, which writes the protected callback field that getCallback returns.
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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.R;

public abstract class DialogTimeGradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Only DialogTimeGradeBindingImpl.setCallback writes this field. A null value removes the click
   * listeners from the back and title views on the next pass.
   */
  @androidx.databinding.Bindable
  protected ClickCallback callback;

  protected DialogTimeGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
  }

  /**
   * The implementation marks the callback dirty and requests a rebind rather than installing
   * listeners directly.
   */
  public abstract void setCallback(@Nullable ClickCallback callback);

  @Nullable
  public ClickCallback getCallback() {
    return callback;
  }

  @NonNull
  public static DialogTimeGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is also added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_time_grade, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogTimeGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_time_grade, null, false, component);
  }

  public static DialogTimeGradeBinding bind(@NonNull View view) {
    // Intended for a view that was already inflated from user_dialog_time_grade.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeGradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that layout.
    return (DialogTimeGradeBinding)ViewDataBinding.bind(component, view, R.layout.user_dialog_time_grade);
  }
}
