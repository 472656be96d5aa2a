/*
 * Exposes the ProgressBar and message TextView of the dialog_common_progress_loading layout, with
 * no bindable variables. A caller obtains it either by bind on a view already inflated from that
 * layout or by inflate, which builds the view tree first. Overloads that omit a component argument
 * all pass DataBindingUtil's default component down to the overload that takes one, so there is a
 * single path into ViewDataBinding for each form.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class DialogCommonProgressLoadingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterwards, so a caller can hold on to it for as long as
   * the binding lives.
   */
  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  /**
   * The text view a caller writes the loading message into; nothing in this class sets its text.
   */
  @androidx.annotation.NonNull
  public final TextView message;

  /**
   * Both views are passed in already located, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogCommonProgressLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.message = message;
  }

  public static DialogCommonProgressLoadingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonProgressLoadingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // Resolves the binding by the dialog_common_progress_loading layout id; a view from any other
    // layout does not fit the cast.
    return (DialogCommonProgressLoadingBinding)bind(o, view, R.layout.dialog_common_progress_loading);
  }

  @androidx.annotation.NonNull
  public static DialogCommonProgressLoadingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogCommonProgressLoadingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup view,
      boolean b) {
    // attach true adds the root to the parent; attach false only uses the parent for layout
    // params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCommonProgressLoadingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup view,
      boolean b, @androidx.annotation.Nullable Object o) {
    return (DialogCommonProgressLoadingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_common_progress_loading, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCommonProgressLoadingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object o) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return (DialogCommonProgressLoadingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_common_progress_loading, null, false, o);
  }
}
