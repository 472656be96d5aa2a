/*
 * Exposes the views of the form_common_activity_main layout, the binding of an included title bar,
 * and two bindable variables: a TitleCommonBean and a ClickCallback held as majorBean. Instances
 * come from the static inflate or bind overloads. Each overload sends the layout resource into
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. The constructor
 * links the title bar binding to this one so pending bindings run for both.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class CommonActivityMainBinding extends ViewDataBinding {
  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * ClickCallback exposed to the layout under the name majorBean. It is null until an
   * implementation of setMajorBean stores one.
   */
  @Bindable
  protected ClickCallback majorBean;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayoutFirst;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  @NonNull
  public final FrameLayout frameLayoutThird;

  /**
   * Binding of an included layout rather than a single view; the title bar's own views are reached
   * through it.
   */
  @NonNull
  public final TitleBarBinding titleBarBinding;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected CommonActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, FrameLayout frameLayoutFirst,
      FrameLayout frameLayoutSecond, FrameLayout frameLayoutThird, TitleBarBinding titleBarBinding,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.frameLayoutFirst = frameLayoutFirst;
    this.frameLayoutSecond = frameLayoutSecond;
    this.frameLayoutThird = frameLayoutThird;
    this.titleBarBinding = titleBarBinding;
    // Registers the included binding as a child of this one, so executing this binding's pending
    // bindings also runs the child's. It passes the field, so it must follow the assignment above.
    this.setContainedBinding(this.titleBarBinding);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Nullable
  public ClickCallback getMajorBean() {
    return majorBean;
  }

  /**
   * Abstract like setTitleBean. The two variables are set independently, and either may be null.
   */
  public abstract void setMajorBean(@Nullable ClickCallback majorBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @NonNull
  public static CommonActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; the deprecated overload below does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CommonActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is unattached. The caller must
    // add it to a window or parent.
    return ViewDataBinding.<CommonActivityMainBinding>inflateInternal(inflater, R.layout.form_common_activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static CommonActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same layout as the single-argument form; only the parent and the attach choice differ.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CommonActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Hands the caller's parent and attach flag straight to LayoutInflater through
    // inflateInternal.
    return ViewDataBinding.<CommonActivityMainBinding>inflateInternal(inflater, R.layout.form_common_activity_main, root, attachToRoot, bindingComponent);
  }

  public static CommonActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static CommonActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns ViewDataBinding. The view is expected to be
    // the root of form_common_activity_main.
    return (CommonActivityMainBinding)bind(bindingComponent, view, R.layout.form_common_activity_main);
  }
}
