/*
 * Declares the typed view holder for the vip_item_pay layout, exposing its one text view as
 * payTip. A concrete subclass finds the view and passes it to the protected constructor. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout's id and casts the result back to this type; overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class VipItemPayBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor.
   */
  @androidx.annotation.NonNull
  public final TextView payTip;

  protected VipItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView payTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTip = payTip;
  }

  /**
   * For a view already inflated from vip_item_pay.
   */
  public static VipItemPayBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipItemPayBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (VipItemPayBinding)ViewDataBinding.bind(component, view, R.layout.vip_item_pay);
  }

  @androidx.annotation.NonNull
  public static VipItemPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which uses a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VipItemPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VipItemPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (VipItemPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_pay, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VipItemPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as a null root with attachToRoot false, so the root view has no parent.
    return (VipItemPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_pay, null, false, component);
  }
}
