/*
 * Declares the views and bindable values of the form_activity_form_list layout: a refresh layout
 * around a recycler view, an empty-state text, a bottom text and a container. title and formData
 * are the bindable values. The concrete subclass implements their setters, and the getters return
 * the last stored object or null. Instances are made only through the static inflate and bind
 * methods, which route to ViewDataBinding with this layout id and cast the result.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FormListBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean title;

  @androidx.annotation.NonNull
  public final TextView bottomText;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @Bindable
  protected com.prinetra.university.common_work.binding.ClickCallback formData;

  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView tvEmpty;

  /**
   * There are no included layouts here, so unlike the choose-location and spring bindings, nothing
   * is registered with setContainedBinding.
   */
  protected FormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty, LinearLayout container, HTSmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.bottomText = bottomText;
  }

  public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @androidx.annotation.Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return title;
  }

  public abstract void setFormData(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback formData);

  @androidx.annotation.Nullable
  public com.prinetra.university.common_work.binding.ClickCallback getFormData() {
    return formData;
  }

  @androidx.annotation.NonNull
  public static FormListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates without a parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With a null parent and false, the new tree stays unattached until the caller adds getRoot()
    // somewhere.
    return (FormListBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_activity_form_list, null, false, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With attachToRoot true the tree joins root at once; with false, root only supplies layout
    // parameters.
    return (FormListBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_activity_form_list, root, attachToRoot, _bindingComponent);
  }

  public static FormListBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view already inflated from form_activity_form_list, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast assumes the view comes from this layout; a view from another layout does not yield
    // a FormListBinding.
    return (FormListBinding)ViewDataBinding.bind(_bindingComponent, view, com.prinetra.university.component_form.R.layout.form_activity_form_list);
  }
}
