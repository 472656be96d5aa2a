/*
 * Base binding type for the vip_dialog_super_file_tip layout. It holds the two TextView references
 * and offers static bind and inflate factories. Every factory resolves the layout resource through
 * ViewDataBinding and casts the result to this type, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class VipDialogSuperFileTipBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTip;

  /**
   * Called by the concrete binding with the views already located; the local field count is passed
   * on unchanged.
   */
  protected VipDialogSuperFileTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnsure, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnsure = tvEnsure;
    this.tvTip = tvTip;
  }
  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static VipDialogSuperFileTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated public static VipDialogSuperFileTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VipDialogSuperFileTipBinding)ViewDataBinding.bind(component, view, R.layout.vip_dialog_super_file_tip);
  }
  @NonNull
  public static VipDialogSuperFileTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VipDialogSuperFileTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAllParameters(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated @NonNull public static VipDialogSuperFileTipBinding inflateWithAllParameters(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VipDialogSuperFileTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_super_file_tip, root, attachToRoot, component);
  }
  @Deprecated @NonNull public static VipDialogSuperFileTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return (VipDialogSuperFileTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_super_file_tip, null, false, component);
  }
}
