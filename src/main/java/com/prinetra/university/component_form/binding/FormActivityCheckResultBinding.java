/*
 * Defines the binding contract for the form_activity_check_result layout. A concrete subclass
 * receives ten view references through the constructor and implements the two variable setters.
 * Callers get instances only through the static factories. The factories that take no component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * using this layout's id. The selected flag and the checkResult callback are held in protected
 * fields: the subclass setters are expected to fill them, and the getters read them back.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FormActivityCheckResultBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  @androidx.annotation.NonNull
  public final android.widget.ImageView icon;

  @androidx.annotation.NonNull
  public final android.widget.ImageView arrow;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout badgeContainer;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout content;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @androidx.annotation.NonNull
  public final android.widget.TextView empty;

  @androidx.annotation.NonNull
  public final android.widget.TextView retry;

  @androidx.annotation.NonNull
  public final android.widget.TextView resultLabel;

  @androidx.annotation.NonNull
  public final android.widget.TextView resultValue;

  /**
   * Boxed, so it is null until a setter stores a value; getSelected returns exactly what was last
   * stored here.
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean selected;

  /**
   * Click callback for the screen; getCheckResult reports null until setCheckResult has stored
   * one.
   */
  @androidx.databinding.Bindable
  protected com.prinetra.university.common_work.binding.ClickCallback checkResult;

  /**
   * The views are passed by position, and several share a type (six TextViews, two ImageViews), so
   * swapping two same-typed arguments would still compile but wire the wrong views.
   */
  protected FormActivityCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount
                          , android.widget.TextView title, android.widget.ImageView icon
                          , android.widget.ImageView arrow
                          , android.widget.FrameLayout badgeContainer
                          , android.widget.LinearLayout content
                          , androidx.recyclerview.widget.RecyclerView recycler
                          , android.widget.TextView empty, android.widget.TextView retry
                          , android.widget.TextView resultLabel
                          , android.widget.TextView resultValue) {
    // The superclass keeps the root view and the count of observable fields it must track; the
    // final view references are then fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.arrow = arrow;
    this.badgeContainer = badgeContainer;
    this.content = content;
    this.recycler = recycler;
    this.empty = empty;
    this.retry = retry;
    this.resultLabel = resultLabel;
    this.resultValue = resultValue;
  }

  /**
   * Only the body in the subclass decides whether the protected field is updated, so getSelected
   * depends on that implementation.
   */
  public abstract void setSelected(@androidx.annotation.Nullable java.lang.Boolean selected);

  @androidx.annotation.Nullable
  public java.lang.Boolean getSelected() {
    return selected;
  }

  public abstract void setCheckResult(
      @androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback checkResult);

  @androidx.annotation.Nullable
  public com.prinetra.university.common_work.binding.ClickCallback getCheckResult() {
    return checkResult;
  }

  @androidx.annotation.NonNull
  public static FormActivityCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, so binding adapters supplied through DataBindingUtil's default
    // component apply.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormActivityCheckResultBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormActivityCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root is created detached and without
    // parent layout parameters.
    return (FormActivityCheckResultBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_activity_check_result,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormActivityCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FormActivityCheckResultBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_activity_check_result,
      root, attachToRoot, component);
  }

  public static FormActivityCheckResultBinding bind(@androidx.annotation.NonNull View view) {
    // The view must come from form_activity_check_result, because the lookup below is keyed by
    // that layout id and the result is cast to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormActivityCheckResultBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FormActivityCheckResultBinding)bind(component, view, com.prinetra.university.component_form.R.layout.form_activity_check_result);
  }
}
