/*
 * Binding base for the common_item_gift layout that exposes no view fields and carries a single
 * nullable MemberCouponBean variable. Instances come from the static bindView or inflateView
 * overloads. These all resolve to the library's bind or inflateInternal for that layout and use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass implements
 * setCoupon.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MemberCouponBean;

public abstract class CommonItemGiftBinding extends ViewDataBinding {
  /**
   * Read by getCoupon; null until setCoupon in a subclass assigns it.
   */
  @Bindable
  protected MemberCouponBean coupon;

  /**
   * No view references are passed, only the component, root view and observed-field count.
   */
  protected CommonItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CommonItemGiftBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemGiftBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a common_item_gift layout.
    return (CommonItemGiftBinding)bind(component, view, R.layout.common_item_gift);
  }

  @NonNull
  public static CommonItemGiftBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGiftBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemGiftBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CommonItemGiftBinding)inflateInternal(inflater, R.layout.common_item_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemGiftBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving the caller to add the returned root view.
    return (CommonItemGiftBinding)inflateInternal(inflater, R.layout.common_item_gift, null, false, component);
  }

  /**
   * getCoupon only reflects the value if the subclass implementation stores it in the coupon
   * field.
   */
  public abstract void setCoupon(@Nullable MemberCouponBean coupon);

  @Nullable
  public MemberCouponBean getCoupon() {
    return coupon;
  }
}
