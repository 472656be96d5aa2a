/*
 * Holds a checkbox and a name text view from the major row layout, plus two bindable variables: a
 * click callback and a Major, whose setters concrete subclasses supply. Each static inflate
 * overload ends in inflateInternal with the layout's resource id, and bind wraps an existing view
 * of that layout. The overloads without a component pass the default one from DataBindingUtil.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class MajorShItemBinding extends ViewDataBinding {
  /**
   * Both views are final and set once in the constructor, from the views the subclass found in the
   * inflated layout.
   */
  @androidx.annotation.NonNull
  public final CheckBox checkBox;
  @androidx.annotation.NonNull
  public final TextView nameText;
  /**
   * The getters below return these fields as stored. New values come through the abstract setters.
   */
  @Bindable
  protected ClickCallback model;
  @Bindable
  protected Major major;

  protected MajorShItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
  }

  public abstract void setModel(@androidx.annotation.Nullable ClickCallback model);

  @androidx.annotation.Nullable
  public ClickCallback getModel() {
    return model;
  }

  public abstract void setMajor(@androidx.annotation.Nullable Major major);

  @androidx.annotation.Nullable
  public Major getMajor() {
    return major;
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static MajorShItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static MajorShItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. With false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static MajorShItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_sh, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static MajorShItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate path ends here or in the overload above, both using form_item_major_sh.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_sh, null, false, bindingComponent);
  }

  public static MajorShItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to the layout.
   */
  @Deprecated
  public static MajorShItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view is the root of form_item_major_sh.
    return (MajorShItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_major_sh);
  }
}
