/*
 * Exposes the views of the user_dialog_modify_once layout (a back image, two RelativeLayout rows
 * and a price text) together with one bindable ClickCallback. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, returning the concrete DialogModifyOnceBindingImpl. The subclass
 * implements setCallback over the protected callback field, which getCallback returns unchanged.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.R;

public abstract class DialogModifyOnceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only DialogModifyOnceBindingImpl.setCallback writes this field. A null value leaves the back
   * view and both rows without click listeners after the next bindings pass.
   */
  @androidx.databinding.Bindable
  protected ClickCallback callback;

  protected DialogModifyOnceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout layoutFirst, RelativeLayout layoutSecond, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.tvPrice = tvPrice;
  }

  /**
   * DialogModifyOnceBindingImpl stores the value, marks it dirty and requests a rebind, so the
   * listeners change on the next bindings pass.
   */
  public abstract void setCallback(@Nullable ClickCallback callback);

  @Nullable
  public ClickCallback getCallback() {
    return callback;
  }

  @NonNull
  public static DialogModifyOnceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, a null parent with no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModifyOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing attachToParent true adds the inflated root to parent as well as returning the
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_modify_once, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogModifyOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_modify_once, null, false, component);
  }

  public static DialogModifyOnceBinding bind(@NonNull View view) {
    // Intended for a view that was already inflated from user_dialog_modify_once.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyOnceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is user_dialog_modify_once.
    return (DialogModifyOnceBinding)ViewDataBinding.bind(component, view, R.layout.user_dialog_modify_once);
  }
}
