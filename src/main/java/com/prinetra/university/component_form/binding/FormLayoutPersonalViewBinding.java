/*
 * Declares the binding for form_layout_personal_view: a root LinearLayout holding a RecyclerView,
 * plus four bindable values, an Integer position and the strings hint, title and subtitle. The
 * setters are abstract, so the implementing subclass decides how these values reach the views. The
 * getters return the protected fields, which stay null until set. Every static bind or inflate
 * call resolves this layout through ViewDataBinding with the default component unless one is
 * given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

public abstract class FormLayoutPersonalViewBinding extends ViewDataBinding {
  // fields
  @Bindable
  protected Integer position;
  @Bindable
  protected String hint;
  @Bindable
  protected String title;
  @Bindable
  protected String subtitle;
  @NonNull
  public final LinearLayout layoutRoot;
  /**
   * Exposed directly; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  // methods
  protected FormLayoutPersonalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot, RecyclerView recyclerView) {
    // Stores the two views; the four bindable fields start null.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }
  //getters and setters
  public abstract void setPosition(@Nullable Integer position);
  @Nullable
  public Integer getPosition() {
    return position;
  }
  //getters and setters
  public abstract void setHint(@Nullable String hint);
  @Nullable
  public String getHint() {
    return hint;
  }
  //getters and setters
  public abstract void setTitle(@Nullable String title);
  @Nullable
  public String getTitle() {
    return title;
  }
  //getters and setters
  public abstract void setSubtitle(@Nullable String subtitle);
  @Nullable
  public String getSubtitle() {
    return subtitle;
  }
  // methods
  public static FormLayoutPersonalViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FormLayoutPersonalViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view's layout is form_layout_personal_view.
    return (FormLayoutPersonalViewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.form_layout_personal_view);
  }
  // methods
  @NonNull
  public static FormLayoutPersonalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  // methods
  @NonNull
  public static FormLayoutPersonalViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // attachToRoot true inserts the root into _root now; false only borrows its layout params.
    return inflateWithParentAndComponent(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FormLayoutPersonalViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FormLayoutPersonalViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_personal_view, _root, attachToRoot, _bindingComponent);
  }
  // methods
  @Deprecated
  @NonNull
  public static FormLayoutPersonalViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Detached inflation, so the caller must add the root to a container.
    return (FormLayoutPersonalViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_layout_personal_view, null, false, _bindingComponent);
  }
}
