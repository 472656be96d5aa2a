/*
 * Declares the binding type for the univ_layout_tip_vip layout, exposing two ImageViews and three
 * TextViews named for their roles. Every inflate overload reaches inflateInternal with that layout
 * id, and both bind overloads reach ViewDataBinding.bind. Where no component is passed,
 * DataBindingUtil's default component is used.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class VipTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView actionText;

  /**
   * Order is right icon, left icon, then title, price and action text. Pairs of the same type can
   * be swapped by a subclass without a compile error, which would wire each field to the other
   * view.
   */
  protected VipTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightIcon, ImageView leftIcon, TextView titleText, TextView priceText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.priceText = priceText;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.actionText = actionText;
  }

  @NonNull
  public static VipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<VipTipBinding>inflateInternal(inflater, R.layout.univ_layout_tip_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VipTipBinding>inflateInternal(inflater, R.layout.univ_layout_tip_vip, null, false, component);
  }

  public static VipTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from univ_layout_tip_vip.
    return (VipTipBinding)bind(component, view, R.layout.univ_layout_tip_vip);
  }
}
