/*
 * Binding base for form_item_search_choose_univ, with a single container view and two bindable
 * values, a click callback and a Univ. The setters are abstract, so the concrete binding decides
 * how each value reaches the layout. The getters return the stored fields, null until set. Every
 * inflate and bind overload ends in a cast to this type, and the ones without a component use
 * DataBindingUtil's default.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormItemSearchChooseUnivBinding extends ViewDataBinding {
  @Bindable
  protected ClickCallback clickCallback;

  @Bindable
  protected Univ univ;

  @NonNull
  public final FrameLayout container;

  protected FormItemSearchChooseUnivBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // Only the container is stored here, and the bindable fields start out null.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setClickCallback(@Nullable ClickCallback clickCallback);

  @Nullable
  public ClickCallback getClickCallback() {
    return clickCallback;
  }

  /**
   * Abstract: applying the Univ to the views is left to the subclass.
   */
  public abstract void setUniv(@Nullable Univ univ);

  @Nullable
  public Univ getUniv() {
    return univ;
  }

  @NonNull
  public static FormItemSearchChooseUnivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemSearchChooseUnivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because no parent is passed.
    return ((FormItemSearchChooseUnivBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_search_choose_univ, null, false, component));
  }

  @NonNull
  public static FormItemSearchChooseUnivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemSearchChooseUnivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ((FormItemSearchChooseUnivBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_search_choose_univ, parent, attachToParent, component));
  }

  public static FormItemSearchChooseUnivBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemSearchChooseUnivBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from form_item_search_choose_univ.
    return (FormItemSearchChooseUnivBinding)ViewDataBinding.bind(component, view, R.layout.form_item_search_choose_univ);
  }
}
