/*
 * Defines the binding contract for the form_univ_item_withpro layout. It exposes fourteen views:
 * an icon, a title, a tag container, text rows and a logo, a marquee text view, and a group of
 * pro-prefixed views including a container. There are no bindable variables, so callers fill these
 * views themselves. The constructor stores every reference as a final field. Instances come from
 * the static inflate and bind factories, which pass DataBindingUtil's default component when none
 * is given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FormUnivItemWithproBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView icon;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  /**
   * A LinearLayout, so callers can add child views, such as individual tags, at runtime.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout tagContainer;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView price;

  @androidx.annotation.NonNull
  public final android.widget.TextView location;

  @androidx.annotation.NonNull
  public final android.widget.ImageView logo;

  /**
   * Custom AlwaysMarqueeTextView rather than a plain TextView, so its behaviour comes from that
   * class.
   */
  @androidx.annotation.NonNull
  public final com.prinetra.university.view.AlwaysMarqueeTextView marquee;

  @androidx.annotation.NonNull
  public final android.widget.TextView proTag;

  @androidx.annotation.NonNull
  public final android.widget.TextView proName;

  @androidx.annotation.NonNull
  public final android.widget.TextView proLevel;

  @androidx.annotation.NonNull
  public final android.widget.TextView proDetail;

  /**
   * The pro-prefixed views and this container are separate fields, so hiding the container and
   * setting the text views are independent calls.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout proContainer;

  @androidx.annotation.NonNull
  public final android.widget.TextView proExtra;

  /**
   * Most of the fourteen arguments are TextViews passed by position; swapping two of them would
   * compile but bind the wrong views.
   */
  protected FormUnivItemWithproBinding(Object _bindingComponent, View _root, int _localFieldCount
                          , android.widget.ImageView icon, android.widget.TextView title
                          , android.widget.LinearLayout tagContainer, android.widget.TextView subtitle
                          , android.widget.TextView price, android.widget.TextView location
                          , android.widget.ImageView logo
                          , com.prinetra.university.view.AlwaysMarqueeTextView marquee
                          , android.widget.TextView proTag, android.widget.TextView proName
                          , android.widget.TextView proLevel, android.widget.TextView proDetail
                          , android.widget.LinearLayout proContainer
                          , android.widget.TextView proExtra) {
    // The superclass records the root and the count of observable fields before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.tagContainer = tagContainer;
    this.subtitle = subtitle;
    this.price = price;
    this.location = location;
    this.logo = logo;
    this.marquee = marquee;
    this.proTag = proTag;
    this.proName = proName;
    this.proLevel = proLevel;
    this.proDetail = proDetail;
    this.proContainer = proContainer;
    this.proExtra = proExtra;
  }

  @androidx.annotation.NonNull
  public static FormUnivItemWithproBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormUnivItemWithproBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, as list rows usually need, root provides layout parameters only.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormUnivItemWithproBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Without a parent, the root has no parent layout parameters until it is attached.
    return (FormUnivItemWithproBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_univ_item_withpro,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormUnivItemWithproBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Variant with an explicit parent and component; every other factory ends here or in the
    // parentless form.
    return (FormUnivItemWithproBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_univ_item_withpro,
      root, attachToRoot, component);
  }

  public static FormUnivItemWithproBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be a root inflated from form_univ_item_withpro.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormUnivItemWithproBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FormUnivItemWithproBinding)bind(component, view, com.prinetra.university.component_form.R.layout.form_univ_item_withpro);
  }
}
