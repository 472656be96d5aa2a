/*
 * Binding for the item_prob_univ_search layout that exposes its TextView and carries one bindable
 * variable, viewModel, of type ClickCallback. Reading the variable is done here, but setting it is
 * abstract, so the subclass decides how a new value is stored and which bindings it refreshes. The
 * static factories inflate the layout or bind an existing view. They default the component to
 * DataBindingUtil's and forward to the @Deprecated overloads, which call ViewDataBinding and cast
 * the result.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ItemProbUnivSearchBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel reads it and returns
   * null until a value is set.
   */
  @androidx.databinding.Bindable
  protected ClickCallback viewModel;

  @androidx.annotation.NonNull
  public final TextView titleText;

  protected ItemProbUnivSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable ClickCallback viewModel);

  @androidx.annotation.Nullable
  public ClickCallback getViewModel() {
    return viewModel;
  }

  public static ItemProbUnivSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProbUnivSearchBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemProbUnivSearchBinding)ViewDataBinding.bind(component, view, R.layout.item_prob_univ_search);
  }

  /**
   * Returns a detached root, suited to callers that attach the view themselves.
   */
  @androidx.annotation.NonNull
  public static ItemProbUnivSearchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemProbUnivSearchBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemProbUnivSearchBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (ItemProbUnivSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_prob_univ_search, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemProbUnivSearchBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ItemProbUnivSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_prob_univ_search, null, false, component);
  }
}
