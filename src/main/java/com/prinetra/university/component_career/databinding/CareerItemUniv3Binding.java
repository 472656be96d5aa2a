/*
 * Typed holder for the career_item_univ_3 layout. It exposes two LinearLayouts, a logo ImageView
 * and a marquee TextView as final fields, plus a bindable Univ property. The subclass implements
 * setUniv and supplies the views through the protected constructor. Static inflate and bind
 * factories defer to ViewDataBinding with the default component.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_career.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class CareerItemUniv3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final ImageView ivUnivLogo;

  @NonNull
  public final AlwaysMarqueeTextView tvUnivName;

  @Bindable
  protected Univ mUniv;

  /**
   * Views arrive already located; this constructor only stores them and registers nothing.
   */
  protected CareerItemUniv3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, ImageView ivUnivLogo,
      AlwaysMarqueeTextView tvUnivName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.ivUnivLogo = ivUnivLogo;
    this.tvUnivName = tvUnivName;
  }

  /**
   * Left abstract so the concrete binding can record the change and request a rebind, in addition
   * to storing the value.
   */
  public abstract void setUniv(@Nullable Univ univ);

  @Nullable
  public Univ getUniv() {
    // Reads the field directly, so it returns null until something assigns mUniv.
    return mUniv;
  }

  @NonNull
  public static CareerItemUniv3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CareerItemUniv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareerItemUniv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed career_item_univ_3 resource. When attachToRoot is true, the view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_univ_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CareerItemUniv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_univ_3, null, false, component);
  }

  public static CareerItemUniv3Binding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareerItemUniv3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from career_item_univ_3.
    return (CareerItemUniv3Binding)ViewDataBinding.bind(component, view, R.layout.career_item_univ_3);
  }
}
