/*
 * Gives typed access to the four text views of the form_item_major_enroll_by_batch layout. With no
 * bindable values, callers set their text directly. Inflate overloads without a component add
 * DataBindingUtil's default and reach ViewDataBinding.inflateInternal with this layout's id. bind
 * reaches ViewDataBinding.bind the same way.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemMajorEnrollByBatchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  /**
   * Stores the four text views in order; no included binding exists, so no contained registration
   * follows.
   */
  protected FormItemMajorEnrollByBatchBinding(Object bindingComponent, View root, int localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(bindingComponent, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @androidx.annotation.NonNull
  public static FormItemMajorEnrollByBatchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // The default component fits the Object parameter, so this resolves to the deprecated
    // two-argument overload and yields a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormItemMajorEnrollByBatchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards; when attachToRoot is true, the inflated item is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormItemMajorEnrollByBatchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root and returns its binding, cast here to this
    // class.
    return (FormItemMajorEnrollByBatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_enroll_by_batch, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormItemMajorEnrollByBatchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Null parent with attachToRoot false, so the caller attaches the returned root.
    return (FormItemMajorEnrollByBatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_enroll_by_batch, null, false, bindingComponent);
  }

  public static FormItemMajorEnrollByBatchBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemMajorEnrollByBatchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the view's layout to be form_item_major_enroll_by_batch.
    return (FormItemMajorEnrollByBatchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_major_enroll_by_batch);
  }
}
