/*
 * Defines the binding contract for the form_layout_check_detail_critical layout. It exposes a
 * RecyclerView and an empty TextView, plus two bindable strings for a title and a subtitle. The
 * concrete subclass implements the setters, and the getters read back the protected fields.
 * Instances are created by the static inflate and bind factories, with DataBindingUtil's default
 * component used when none is given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutCheckDetailCriticalBinding extends androidx.databinding.ViewDataBinding {
  /**
   * List view for this section; no adapter is set here, so the code that owns the binding must
   * attach one.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * The empty TextView is a separate view from the list, so the caller chooses which of the two to
   * show.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView empty;

  /**
   * Nullable; null means setTitleText has not been called or null was passed on purpose.
   */
  @androidx.databinding.Bindable
  protected java.lang.String titleText;

  /**
   * Same rule as titleText: null until set, and stored as given.
   */
  @androidx.databinding.Bindable
  protected java.lang.String subtitleText;

  /**
   * Only the two views are injected; the strings are not constructor arguments and start as null.
   */
  protected FormLayoutCheckDetailCriticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.empty = empty;
  }

  /**
   * Implemented by the concrete binding; getTitleText reflects only what that implementation
   * stores.
   */
  public abstract void setTitleText(@androidx.annotation.Nullable java.lang.String titleText);

  @androidx.annotation.Nullable
  public java.lang.String getTitleText() {
    return titleText;
  }

  /**
   * Like setTitleText, it accepts null according to its annotation.
   */
  public abstract void setSubtitleText(@androidx.annotation.Nullable java.lang.String subtitleText);

  @androidx.annotation.Nullable
  public java.lang.String getSubtitleText() {
    return subtitleText;
  }

  @androidx.annotation.NonNull
  public static FormLayoutCheckDetailCriticalBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless deprecated overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormLayoutCheckDetailCriticalBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root supplies layout parameters only.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormLayoutCheckDetailCriticalBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters yet.
    return (FormLayoutCheckDetailCriticalBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_layout_check_detail_critical,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormLayoutCheckDetailCriticalBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FormLayoutCheckDetailCriticalBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_layout_check_detail_critical,
      root, attachToRoot, component);
  }

  public static FormLayoutCheckDetailCriticalBinding bind(@androidx.annotation.NonNull View view) {
    // The view must come from form_layout_check_detail_critical; the result is cast to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormLayoutCheckDetailCriticalBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FormLayoutCheckDetailCriticalBinding)bind(component, view, com.prinetra.university.component_form.R.layout.form_layout_check_detail_critical);
  }
}
