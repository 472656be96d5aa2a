/*
 * Declares the binding type for the form_layout_check_detail_number_evaluation layout, holding
 * four view references and three bindable strings. Its static bind and inflate methods create
 * instances for that layout through ViewDataBinding. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views, while the getters only return the stored
 * fields.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

public abstract class FormItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView countText;

  /**
   * The subclass setters write this field and getTitle reads it back; subtitle and note below work
   * the same way.
   */
  @androidx.databinding.Bindable
  protected String title;

  @androidx.databinding.Bindable
  protected String subtitle;

  @androidx.databinding.Bindable
  protected String note;

  /**
   * The subclass constructor finds the views and hands them in this parameter order;
   * localFieldCount is passed straight to ViewDataBinding.
   */
  protected FormItemBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, TextView valueText, TextView actionText, TextView countText) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.valueText = valueText;
    this.actionText = actionText;
    this.countText = countText;
  }

  public static FormItemBinding bind(@androidx.annotation.NonNull View view) {
    // The one-argument overloads use DataBindingUtil's default component and delegate to the
    // deprecated overloads that take it explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the binding is looked up by
    // this layout id.
    return (FormItemBinding)ViewDataBinding.bind(component, view, R.layout.form_layout_check_detail_number_evaluation);
  }

  @androidx.annotation.NonNull
  public static FormItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, no layout params come from a parent and the caller
    // must add the root view to a hierarchy itself.
    return (FormItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_check_detail_number_evaluation, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FormItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FormItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_check_detail_number_evaluation, root, attachToRoot, component);
  }

  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(@androidx.annotation.Nullable String subtitle);

  @androidx.annotation.Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setNote(@androidx.annotation.Nullable String note);

  @androidx.annotation.Nullable
  public String getNote() {
    return note;
  }
}
