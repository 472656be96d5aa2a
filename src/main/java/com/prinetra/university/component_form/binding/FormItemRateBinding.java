/*
 * Gives typed access to the form_item_rate layout's progress bar and its percent and value text
 * views. There are no bindable values, so progress and text are set on the views directly.
 * Creation ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * using DataBindingUtil's default component unless one is supplied.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemRateBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView percentText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * Stores the three views without changing them; the bar's progress and range stay as the layout
   * defines them until a caller sets them.
   */
  protected FormItemRateBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
      TextView percentText, TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.valueText = valueText;
  }

  @androidx.annotation.NonNull
  public static FormItemRateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormItemRateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the item is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormItemRateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast relies on form_item_rate belonging to this binding class.
    return (FormItemRateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_rate, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormItemRateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The returned root view is detached because the parent is null and attachToRoot is false.
    return (FormItemRateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_rate, null, false, bindingComponent);
  }

  public static FormItemRateBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemRateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FormItemRateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_rate);
  }
}
