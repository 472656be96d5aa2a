/*
 * Declares the binding type for the form_item_major_detail_2 layout, holding an image, a linear
 * and a frame container and seven text views as public final fields. It declares no bindable
 * variables, so callers set the views directly. Its static bind and inflate methods create an
 * instance for that layout through ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class MajorItemBindingBase extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final FrameLayout frame;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final TextView noteText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * A concrete subclass looks the views up and passes them in this order. Because nameText through
   * subtitleText are all TextView, a swapped argument would still compile but bind the wrong view.
   */
  protected MajorItemBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView icon, LinearLayout container, FrameLayout frame, TextView nameText, TextView valueText,
      TextView labelText, TextView descText, TextView noteText, TextView titleText,
      TextView subtitleText) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
    // it.
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.container = container;
    this.frame = frame;
    this.nameText = nameText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.descText = descText;
    this.noteText = noteText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static MajorItemBindingBase bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorItemBindingBase bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the result, so the view must have been inflated from this layout.
    return (MajorItemBindingBase)ViewDataBinding.bind(component, view, R.layout.form_item_major_detail_2);
  }

  @androidx.annotation.NonNull
  public static MajorItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MajorItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the root to a hierarchy.
    return (MajorItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_detail_2, null, false, component);
  }

  @androidx.annotation.NonNull
  public static MajorItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes layout params from it; attachToRoot decides whether it is also
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MajorItemBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MajorItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_detail_2, root, attachToRoot, component);
  }
}
