/*
 * Gives typed access to the dialog_wheel_chooser_province layout: cancel, confirm and title text
 * views plus two WheelView pickers, one for provinces and one for cities. It also carries one
 * bindable variable, model, of type ClickCallback, which the layout can read. setModel is
 * abstract, so the concrete subclass decides how the value is stored and pushed to the views,
 * while getModel only reads the protected field. The static inflate and bind methods create or
 * wrap the view tree, with the default binding component filled in when the caller gives none.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.WheelView;

public abstract class DialogWheelChooserProvinceBinding extends ViewDataBinding {
  @Bindable
  protected ClickCallback model;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView provinceWheel;

  @NonNull
  public final WheelView cityWheel;

  /**
   * The views arrive from the subclass; model is not a constructor argument and stays null until
   * setModel is called.
   */
  protected DialogWheelChooserProvinceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, TextView confirmText, TextView titleText,
      WheelView provinceWheel, WheelView cityWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.provinceWheel = provinceWheel;
    this.cityWheel = cityWheel;
  }

  /**
   * Abstract so the concrete subclass can both store the value in model and schedule the layout to
   * rebind with it.
   */
  public abstract void setModel(@Nullable ClickCallback model);

  @Nullable
  public ClickCallback getModel() {
    return model;
  }

  @NonNull
  public static DialogWheelChooserProvinceBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the dialog must attach the returned root itself.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWheelChooserProvinceBinding inflateLayoutWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component so callers need not know about binding components.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWheelChooserProvinceBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated; parent and attachToParent go unchanged to
    // the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_chooser_province, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogWheelChooserProvinceBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_chooser_province, null, false, component);
  }

  public static DialogWheelChooserProvinceBinding bindLayout(@NonNull View view) {
    // Wraps an existing dialog_wheel_chooser_province view instead of inflating a new one.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWheelChooserProvinceBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast narrows it to this
    // type.
    return (DialogWheelChooserProvinceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_wheel_chooser_province);
  }
}
