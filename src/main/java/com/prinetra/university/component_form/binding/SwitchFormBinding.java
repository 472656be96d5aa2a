/*
 * Gives typed access to the views of a two-sided switch layout: an icon and a linear layout for
 * each side, and three text views. It also holds one bindable click callback. The constructor
 * stores the seven views in parameter order, and setModel is left to concrete subclasses. The
 * static inflate and bind methods produce or attach this binding for the form_fragment_form_swith
 * layout.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class SwitchFormBinding extends ViewDataBinding {
  /**
   * Views reach the constructor in the order leftIcon, rightIcon, leftLayout, rightLayout,
   * firstText, secondText, thirdText. A subclass must keep that order.
   */
  @androidx.annotation.NonNull
  public final ImageView leftIcon;
  @androidx.annotation.NonNull
  public final ImageView rightIcon;
  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;
  @androidx.annotation.NonNull
  public final LinearLayout rightLayout;
  @androidx.annotation.NonNull
  public final TextView firstText;
  @androidx.annotation.NonNull
  public final TextView secondText;
  @androidx.annotation.NonNull
  public final TextView thirdText;
  /**
   * getModel returns this field unchanged. A new value comes through the abstract setModel.
   */
  @Bindable
  protected ClickCallback model;

  protected SwitchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView firstText, TextView secondText, TextView thirdText) {
    // The base constructor takes the root and the observable field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setModel(@androidx.annotation.Nullable ClickCallback model);

  @androidx.annotation.Nullable
  public ClickCallback getModel() {
    return model;
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static SwitchFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static SwitchFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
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
  public static SwitchFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_form_swith, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SwitchFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns the root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_form_swith, null, false, bindingComponent);
  }

  public static SwitchFormBinding bind(@androidx.annotation.NonNull View view) {
    // Shortcut that passes DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to the layout.
   */
  @Deprecated
  public static SwitchFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view is the root of form_fragment_form_swith.
    return (SwitchFormBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_fragment_form_swith);
  }
}
