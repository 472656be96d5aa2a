/*
 * Holds the views of the dialog_dynamic_type_choose layout as public final fields and offers
 * static entry points that either inflate that layout or bind an already inflated view. Each
 * inflate overload without a component fills in DataBindingUtil's default component and forwards
 * to a deprecated overload, which calls ViewDataBinding.inflateInternal with the layout id. The
 * bind overloads do the same through ViewDataBinding.bind. Subclasses supply the concrete views
 * through the protected constructor, so the fields are set once and never change afterward.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class DialogDynamicTypeChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allIcon;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ImageView clockInIcon;

  @NonNull
  public final LinearLayout clockInLayout;

  @NonNull
  public final ImageView commonIcon;

  @NonNull
  public final LinearLayout commonLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tipView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. Each view
   * argument is stored exactly as given, so the caller's argument order decides which view lands
   * in which field; allIcon, clockInIcon and commonIcon share a type and would not catch a swap.
   */
  protected DialogDynamicTypeChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allIcon, LinearLayout allLayout, TextView cancelView,
      ImageView clockInIcon, LinearLayout clockInLayout, ImageView commonIcon,
      LinearLayout commonLayout, View lineView, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allIcon = allIcon;
    this.allLayout = allLayout;
    this.cancelView = cancelView;
    this.clockInIcon = clockInIcon;
    this.clockInLayout = clockInLayout;
    this.commonIcon = commonIcon;
    this.commonLayout = commonLayout;
    this.lineView = lineView;
    this.tipView = tipView;
  }

  @NonNull
  public static DialogDynamicTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument form, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDynamicTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here makes every inflate path produce this same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_type_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDynamicTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_type_choose, null, false, component);
  }

  public static DialogDynamicTypeChooseBinding bind(@NonNull View view) {
    // The view must have been inflated from dialog_dynamic_type_choose, since the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicTypeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id extends this class.
    return (DialogDynamicTypeChooseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_dynamic_type_choose);
  }
}
