/*
 * Exposes the icon, title, subtitle and tag views of the recommended-major row layout, plus one
 * bindable click callback whose setter concrete subclasses supply. The inflate overloads narrow
 * down to inflateInternal with the layout id, and the shorter ones pass DataBindingUtil's default
 * component. bind attaches a binding to an already inflated view.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class RecommendMajorItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, in its parameter order: icon, titleText, subtitleText,
   * tagText. A subclass that swaps arguments wires the wrong views.
   */
  @androidx.annotation.NonNull
  public final ImageView icon;
  @androidx.annotation.NonNull
  public final TextView titleText;
  @androidx.annotation.NonNull
  public final TextView subtitleText;
  @androidx.annotation.NonNull
  public final TextView tagText;
  /**
   * getModel returns this field as stored. It is set through the abstract setModel.
   */
  @Bindable
  protected ClickCallback model;

  protected RecommendMajorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText, TextView tagText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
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
  public static RecommendMajorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static RecommendMajorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static RecommendMajorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id fixes which layout this binding reads. All inflate paths end here or in the
    // overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_recommend_major, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static RecommendMajorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_recommend_major, null, false, bindingComponent);
  }

  public static RecommendMajorItemBinding bind(@androidx.annotation.NonNull View view) {
    // Shortcut that passes DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to the layout.
   */
  @Deprecated
  public static RecommendMajorItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view is the root of form_item_recommend_major.
    return (RecommendMajorItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_recommend_major);
  }
}
