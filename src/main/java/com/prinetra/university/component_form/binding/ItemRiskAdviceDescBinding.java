/*
 * Binds the form_item_risk_advice_desc layout, an image with title and description texts, to two
 * String variables held in titleBean and subtitleBean. getTitle and getSubtitle return those
 * fields, while setTitle and setSubtitle are abstract. Instances come from the inflate and bind
 * overloads, which hand this layout resource to ViewDataBinding.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class ItemRiskAdviceDescBinding extends ViewDataBinding {
  /**
   * The String behind getTitle and setTitle. The accessors carry the title name, not the field's
   * name.
   */
  @Bindable
  protected String titleBean;

  /**
   * The String behind getSubtitle and setSubtitle. It is null until set.
   */
  @Bindable
  protected String subtitleBean;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  protected ItemRiskAdviceDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.descText = descText;
  }

  @Nullable
  public String getTitle() {
    return titleBean;
  }

  /**
   * Abstract, and null is permitted, so an empty-title item is a legal state.
   */
  public abstract void setTitle(@Nullable String titleBean);

  @Nullable
  public String getSubtitle() {
    return subtitleBean;
  }

  /**
   * Abstract and independent of setTitle; either may be set without the other.
   */
  public abstract void setSubtitle(@Nullable String subtitleBean);

  @NonNull
  public static ItemRiskAdviceDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemRiskAdviceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemRiskAdviceDescBinding>inflateInternal(inflater, R.layout.form_item_risk_advice_desc, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRiskAdviceDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated form for inflating against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemRiskAdviceDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attach flag reach LayoutInflater unchanged through inflateInternal.
    return ViewDataBinding.<ItemRiskAdviceDescBinding>inflateInternal(inflater, R.layout.form_item_risk_advice_desc, root, attachToRoot, bindingComponent);
  }

  public static ItemRiskAdviceDescBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ItemRiskAdviceDescBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the base result; the view must come from this layout.
    return (ItemRiskAdviceDescBinding)bind(bindingComponent, view, R.layout.form_item_risk_advice_desc);
  }
}
