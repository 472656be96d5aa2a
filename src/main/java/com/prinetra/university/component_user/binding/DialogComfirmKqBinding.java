/*
 * Exposes the views of the user_dialog_comfirm_kq layout (a back image plus the tvCancel, tvKf and
 * tvConfirm texts) together with one bindable ClickCallback. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so callers get a concrete subclass without naming it. The subclass
 * supplies setCallback, which writes the protected callback field that getCallback reads back.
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

public abstract class DialogComfirmKqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only DialogComfirmKqBindingImpl.setCallback writes this field; when it is null the
   * implementation installs no click listener.
   */
  @androidx.databinding.Bindable
  protected ClickCallback callback;

  protected DialogComfirmKqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvCancel, TextView tvKf, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvKf = tvKf;
    this.tvConfirm = tvConfirm;
  }

  /**
   * DialogComfirmKqBindingImpl stores the value, marks bit 0 dirty and requests a rebind, so
   * listeners change on the next bindings pass rather than immediately.
   */
  public abstract void setCallback(@Nullable ClickCallback callback);

  @Nullable
  public ClickCallback getCallback() {
    return callback;
  }

  @NonNull
  public static DialogComfirmKqBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which passes a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComfirmKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComfirmKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The returned binding is the subclass that the data binding library maps to this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_comfirm_kq, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogComfirmKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_comfirm_kq, null, false, component);
  }

  public static DialogComfirmKqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComfirmKqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_dialog_comfirm_kq.
    return (DialogComfirmKqBinding)ViewDataBinding.bind(component, view, R.layout.user_dialog_comfirm_kq);
  }
}
