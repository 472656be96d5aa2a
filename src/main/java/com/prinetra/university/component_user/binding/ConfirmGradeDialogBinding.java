/*
 * Abstract binding for the user_dialog_comfirm_grade layout. It exposes an icon and six text views
 * and holds a bindable click callback. Static inflate and bind methods return the concrete binding
 * for that layout. The subclass implements setItem and decides which views receive the callback.
 */
package com.prinetra.university.component_user.binding;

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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.R;

public abstract class ConfirmGradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ClickCallback item;

  /**
   * The subclass must pass views in exactly this parameter order, because each argument is cast
   * from a slot of its bindings array.
   */
  protected ConfirmGradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvInfo1, TextView tvKf, TextView tvInfo2, TextView tvPm,
      TextView tvSubject, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvInfo1 = tvInfo1;
    this.tvKf = tvKf;
    this.tvInfo2 = tvInfo2;
    this.tvPm = tvPm;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ClickCallback getItem() {
    return item;
  }

  /**
   * Abstract so the concrete binding controls dirty marking and listener wiring when the callback
   * changes.
   */
  public abstract void setItem(@Nullable ClickCallback item);

  @NonNull
  public static ConfirmGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the dialog root comes back unattached.
    return ViewDataBinding.<ConfirmGradeDialogBinding>inflateInternal(inflater, R.layout.user_dialog_comfirm_grade, null, false, component);
  }

  @NonNull
  public static ConfirmGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params. attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<ConfirmGradeDialogBinding>inflateInternal(inflater, R.layout.user_dialog_comfirm_grade, root, attachToRoot, component);
  }

  public static ConfirmGradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmGradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ConfirmGradeDialogBinding)ViewDataBinding.bind(component, view, R.layout.user_dialog_comfirm_grade);
  }
}
