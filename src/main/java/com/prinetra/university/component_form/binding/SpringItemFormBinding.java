/*
 * Exposes a checkbox, a frame layout, and left and right linear layouts from the spring form item
 * layout. It also holds four bindable variables: a click callback, a nullable Boolean checked
 * state, a ReportBean and an ArrayList of items. Setters for all four are abstract, and getters
 * return the stored field directly. Static inflate and bind methods create or attach the binding
 * for that one layout, with the shorter overloads filling in DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

import java.util.ArrayList;

public abstract class SpringItemFormBinding extends ViewDataBinding {
  @Bindable
  protected ClickCallback model;
  /**
   * A Boolean rather than a boolean, so null is a third state that callers of getChecked must
   * handle.
   */
  @Bindable
  protected Boolean checked;
  @Bindable
  protected ReportBean report;
  @androidx.annotation.NonNull
  public final CheckBox checkBox;
  /**
   * Declared without an element type, so the compiler checks nothing about what the list holds.
   */
  @Bindable
  protected ArrayList items;
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;
  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;
  @androidx.annotation.NonNull
  public final LinearLayout rightLayout;

  protected SpringItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout frameLayout, LinearLayout leftLayout,
      LinearLayout rightLayout) {
    // The base class is set up first. The view fields are then filled in the order of the
    // constructor parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setModel(@androidx.annotation.Nullable ClickCallback model);

  @androidx.annotation.Nullable
  public ClickCallback getModel() {
    return model;
  }

  public abstract void setChecked(@androidx.annotation.Nullable Boolean checked);

  @androidx.annotation.Nullable
  public Boolean getChecked() {
    return checked;
  }

  public abstract void setReport(@androidx.annotation.Nullable ReportBean report);

  @androidx.annotation.Nullable
  public ReportBean getReport() {
    return report;
  }

  public abstract void setItems(@androidx.annotation.Nullable ArrayList items);

  /**
   * Returns the stored reference, so changing the returned list changes the bound one without
   * requesting a rebind.
   */
  @androidx.annotation.Nullable
  public ArrayList getItems() {
    return items;
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static SpringItemFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static SpringItemFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true adds the root to parent. False lets parent supply only layout
    // parameters.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SpringItemFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate path ends here or in the next overload, both using form_item_form_spring.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_form_spring, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SpringItemFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_form_spring, null, false, bindingComponent);
  }

  public static SpringItemFormBinding bind(@androidx.annotation.NonNull View view) {
    // Shortcut that passes DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to the layout.
   */
  @Deprecated
  public static SpringItemFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view is the root of form_item_form_spring.
    return (SpringItemFormBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_form_spring);
  }
}
