/*
 * Declares the typed binding for the form_item_form layout, with eleven view references and four
 * bindable values: a ClickCallback, a Boolean, a ReportBean and a raw ArrayList. The value setters
 * are abstract, so a concrete subclass decides how each value reaches the views, while the getters
 * here return the protected fields unchanged. Every static bind and inflate method ends in
 * ViewDataBinding.bind or inflateInternal with this layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.component_form.R;

import java.util.ArrayList;

public abstract class FormItemFormBinding extends ViewDataBinding {
  // fields
  @Bindable
  protected com.prinetra.university.common_work.binding.ClickCallback item;
  @Bindable
  protected Boolean checked;
  @Bindable
  protected com.prinetra.university.common_work.bean.ReportBean report;
  /**
   * Raw ArrayList, so element types are not checked and readers of choices must cast each element
   * themselves.
   */
  @Bindable
  protected ArrayList choices;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final FrameLayout frameFirst;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final FrameLayout frameSecond;
  @NonNull
  public final LinearLayout layoutFirst;
  @NonNull
  public final LinearLayout layoutSecond;
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final FrameLayout frameThird;
  @NonNull
  public final TextView textSecond;
  @NonNull
  public final TextView textThird;
  @NonNull
  public final TextView textFourth;

  // methods
  protected FormItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox checkBox, FrameLayout frameFirst, ImageView imageView, FrameLayout frameSecond,
      LinearLayout layoutFirst, LinearLayout layoutSecond, TextView textFirst,
      FrameLayout frameThird, TextView textSecond, TextView textThird, TextView textFourth) {
    // The views arrive already resolved from the layout; this constructor only stores them in the
    // public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.frameFirst = frameFirst;
    this.imageView = imageView;
    this.frameSecond = frameSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.frameThird = frameThird;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }
  //getters and setters
  public abstract void setItem(@Nullable com.prinetra.university.common_work.binding.ClickCallback item);
  @Nullable
  public com.prinetra.university.common_work.binding.ClickCallback getItem() {
    return item;
  }
  //getters and setters
  public abstract void setChecked(@Nullable Boolean checked);
  @Nullable
  public Boolean getChecked() {
    // Null until setChecked stores a value, so unboxing the result directly would throw a
    // NullPointerException.
    return checked;
  }
  //getters and setters
  public abstract void setReport(@Nullable com.prinetra.university.common_work.bean.ReportBean report);
  @Nullable
  public ReportBean getReport() {
    return report;
  }
  //getters and setters
  public abstract void setChoices(@Nullable ArrayList choices);
  @Nullable
  public ArrayList getChoices() {
    return choices;
  }
  // methods
  public static FormItemFormBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FormItemFormBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view was inflated from form_item_form and already belongs to this binding
    // type.
    return (FormItemFormBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.form_item_form);
  }
  // methods
  @NonNull
  public static FormItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  // methods
  @NonNull
  public static FormItemFormBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to _root at once; with false, _root only
    // supplies layout params.
    return inflateWithParentAndComponent(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FormItemFormBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FormItemFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_form, _root, attachToRoot, _bindingComponent);
  }
  // methods
  @Deprecated
  @NonNull
  public static FormItemFormBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated with a null parent and not attached, so the caller must place the root in a
    // container itself.
    return (FormItemFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_form, null, false, _bindingComponent);
  }
}
