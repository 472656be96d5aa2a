/*
 * Holds the six views of the dialog_school_confirm layout as public final fields for a caller to
 * fill and wire. They are a divider, a mask view, and four text views for the title, content,
 * cancel and confirm. bind attaches to an existing view, and the inflate methods build a new tree.
 * The forms without a component argument supply the default component to the deprecated forms that
 * take one.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class DialogSchoolConfirmBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final View maskView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  /**
   * Only a subclass supplies the located views. All four text views share one type, so passing
   * them out of the declared order still compiles but mislabels them; for example, the cancel text
   * would be stored as confirmText.
   */
  protected DialogSchoolConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, View maskView, TextView titleText, TextView cancelText,
      TextView confirmText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.maskView = maskView;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  public static DialogSchoolConfirmBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSchoolConfirmBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the binding that the library maps to dialog_school_confirm to be this class
    // or a subclass.
    return (DialogSchoolConfirmBinding)bind(bindingComponent, view, R.layout.dialog_school_confirm);
  }

  @androidx.annotation.NonNull
  public static DialogSchoolConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
      ) {
    // Inflates with no parent, so root-level layout attributes are ignored and the caller must
    // attach the returned root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogSchoolConfirmBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as inflateWithParentAndComponent, with the default component filled in.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogSchoolConfirmBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters to the new root view.
    return (DialogSchoolConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_school_confirm, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogSchoolConfirmBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // A null root and no attaching, so the result matches inflate when called with the default
    // component.
    return (DialogSchoolConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_school_confirm, null, false, bindingComponent);
  }
}
