/*
 * Abstract holder for the two views of the form_layout_univ_empty layout, an image and a text,
 * with static bind and inflate entry points. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call ViewDataBinding to build the binding
 * for this layout id and cast it to this type.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormLayoutUnivEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  protected FormLayoutUnivEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  public static FormLayoutUnivEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormLayoutUnivEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from this layout for the cast to succeed.
    return (FormLayoutUnivEmptyBinding)bind(bindingComponent, view, R.layout.form_layout_univ_empty);
  }

  @NonNull
  public static FormLayoutUnivEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormLayoutUnivEmptyBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormLayoutUnivEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FormLayoutUnivEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_univ_empty, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FormLayoutUnivEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view comes back detached and has no parent layout params.
    return (FormLayoutUnivEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_univ_empty, null, false, bindingComponent);
  }
}
