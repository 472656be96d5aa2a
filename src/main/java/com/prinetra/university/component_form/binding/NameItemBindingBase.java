/*
 * Declares the binding type for the form_item_choose_personal_preference layout, with two bindable
 * variables: an IdAndName item and a ClickCallback. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views, while the getters only return the stored
 * fields. The static bind and inflate methods create an instance for that layout through
 * ViewDataBinding.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class NameItemBindingBase extends ViewDataBinding {
  /**
   * setIdAndName in the subclass writes this field and getIdAndName reads it back; clickListener
   * below works the same way through its own pair.
   */
  @androidx.databinding.Bindable
  protected IdAndName idAndName;

  @androidx.databinding.Bindable
  protected ClickCallback clickListener;

  /**
   * No view fields are exposed, so only the field count is passed on.
   */
  protected NameItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static NameItemBindingBase bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NameItemBindingBase bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the result, so the view must have been inflated from this layout.
    return (NameItemBindingBase)ViewDataBinding.bind(component, view, R.layout.form_item_choose_personal_preference);
  }

  @androidx.annotation.NonNull
  public static NameItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NameItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the root view.
    return (NameItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_choose_personal_preference, null, false, component);
  }

  @androidx.annotation.NonNull
  public static NameItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NameItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (NameItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_choose_personal_preference, root, attachToRoot, component);
  }

  /**
   * Both variables may be set to null.
   */
  public abstract void setIdAndName(@androidx.annotation.Nullable IdAndName idAndName);

  @androidx.annotation.Nullable
  public IdAndName getIdAndName() {
    return idAndName;
  }

  public abstract void setClickListener(@androidx.annotation.Nullable ClickCallback clickListener);

  @androidx.annotation.Nullable
  public ClickCallback getClickListener() {
    return clickListener;
  }
}
