/*
 * Gives typed access to the form_activity_form_main_common layout: two FrameLayouts, an included
 * title bar binding and a text view. It also holds two bindable values, a TitleCommonBean and a
 * ClickCallback stored as pageBean. Inflate overloads that take no component add DataBindingUtil's
 * default one and forward to the variants that call ViewDataBinding.inflateInternal. bind does the
 * same through ViewDataBinding.bind. Of the view fields, only contentInclude is a binding, so it
 * is the only one registered as contained.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormActivityFormMainCommonBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected TitleCommonBean titleCommonBean;

  /**
   * Second bindable value, typed as ClickCallback; it is null until setPageBean stores one, and
   * getPageBean hands it back unchanged.
   */
  @androidx.databinding.Bindable
  protected ClickCallback pageBean;

  @androidx.annotation.NonNull
  public final FrameLayout topFrame;

  @androidx.annotation.NonNull
  public final FrameLayout bottomFrame;

  @androidx.annotation.NonNull
  public final TitleBarBinding contentInclude;

  @androidx.annotation.NonNull
  public final TextView titleText;

  protected FormActivityFormMainCommonBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout topFrame, FrameLayout bottomFrame, TitleBarBinding contentInclude,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.contentInclude = contentInclude;
    // Only the included title bar is registered as contained; the frames and titleText are direct
    // views of this layout and need no such link.
    setContainedBinding(this.contentInclude);
    this.titleText = titleText;
  }

  public abstract void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean titleCommonBean);

  /**
   * Abstract like setTitleCommonBean, so how pageBean reaches the views is decided by the concrete
   * binding class.
   */
  public abstract void setPageBean(@androidx.annotation.Nullable ClickCallback pageBean);

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @androidx.annotation.Nullable
  public ClickCallback getPageBean() {
    return pageBean;
  }

  @androidx.annotation.NonNull
  public static FormActivityFormMainCommonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormActivityFormMainCommonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload; with attachToRoot
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormActivityFormMainCommonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (FormActivityFormMainCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_main_common, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormActivityFormMainCommonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller receives a detached root
    // view.
    return (FormActivityFormMainCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_main_common, null, false, bindingComponent);
  }

  public static FormActivityFormMainCommonBinding bind(@androidx.annotation.NonNull View view) {
    // Looks up the binding for a view that already came from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormActivityFormMainCommonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from form_activity_form_main_common.
    return (FormActivityFormMainCommonBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_activity_form_main_common);
  }
}
