/*
 * Binds the dialog_province_chooser layout, whose views are a RecyclerView held in provinceList
 * and a plain View held in viewBackground. Static factories either inflate this layout or bind to
 * a view already built from it. Those without a component argument supply DataBindingUtil's
 * default one and forward to the @Deprecated overloads, which call ViewDataBinding and cast the
 * result to this type. DialogProvinceChooserBindingImpl supplies the two views through the
 * protected constructor.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class DialogProvinceChooserBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView provinceList;

  /**
   * Typed as View rather than a widget class, so only View methods such as listeners and
   * visibility are reachable through this field without a cast.
   */
  @androidx.annotation.NonNull
  public final View viewBackground;

  /**
   * The subclass passes the RecyclerView first and the background View second; both fields are
   * final and set only here.
   */
  protected DialogProvinceChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView provinceList, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceList = provinceList;
    this.viewBackground = viewBackground;
  }

  public static DialogProvinceChooserBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProvinceChooserBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DialogProvinceChooserBinding)ViewDataBinding.bind(component, view, R.layout.dialog_province_chooser);
  }

  /**
   * Inflates with no parent, so the root is not attached and carries no parent-derived layout
   * parameters.
   */
  @androidx.annotation.NonNull
  public static DialogProvinceChooserBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogProvinceChooserBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogProvinceChooserBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (DialogProvinceChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_province_chooser, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogProvinceChooserBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (DialogProvinceChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_province_chooser, null, false, component);
  }
}
