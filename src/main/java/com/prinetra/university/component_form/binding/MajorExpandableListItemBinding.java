/*
 * Holds the views of the form_major_expandable_list_item layout: two images, one named arrowImage,
 * a RelativeLayout, and title and count texts. It declares no variables, so nothing is bound from
 * data, and callers set the final view fields themselves. Instances come from inflate or bind.
 * Each delegates to ViewDataBinding with that layout resource and the default component unless one
 * is given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class MajorExpandableListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView arrowImage;

  protected MajorExpandableListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RelativeLayout relativeLayout, TextView titleText,
      TextView countText, ImageView arrowImage) {
    // Runs the base constructor first, which keeps the root and sizes observer slots from
    // _localFieldCount. Then the five views are stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.arrowImage = arrowImage;
  }

  @NonNull
  public static MajorExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds DataBindingUtil's default component before inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MajorExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the root's layout_ attributes wait until it joins a container.
    return ViewDataBinding.<MajorExpandableListItemBinding>inflateInternal(inflater, R.layout.form_major_expandable_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static MajorExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form that inflates against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MajorExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<MajorExpandableListItemBinding>inflateInternal(inflater, R.layout.form_major_expandable_list_item, root, attachToRoot, bindingComponent);
  }

  public static MajorExpandableListItemBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static MajorExpandableListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the base ViewDataBinding. The view must have been inflated from
    // form_major_expandable_list_item.
    return (MajorExpandableListItemBinding)bind(bindingComponent, view, R.layout.form_major_expandable_list_item);
  }
}
