/*
 * Holds the three views of the source_dialog_del layout as final fields and provides inflate and
 * bind. It declares no variables, so it only gives typed access to the views.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

/** Binding of source_dialog_del (delete confirmation: keep-file check box, cancel and confirm). */
public abstract class DialogDelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvEnsure;

  /**
   * The binding neither sets nor observes this check box's state; callers read the state
   * themselves.
   */
  @NonNull
  public final android.widget.CheckBox ckDel;

  /**
   * The subclass passes the views from its binding slots 1 to 3.
   */
  protected DialogDelBinding(Object component, View root, int localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvEnsure,
      android.widget.CheckBox ckDel) {
    super(component, root, localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.ckDel = ckDel;
  }

  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogDelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_dialog_del, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDelBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogDelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_dialog_del, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of source_dialog_del and carry its root tag; the mapper throws on
   * any other tag.
   */
  public static DialogDelBinding bind(@NonNull View view) {
    return (DialogDelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.source_dialog_del);
  }
}
