/*
 * Declares the typed handle for the include_super_vip_price_layout layout. It exposes three
 * LinearLayouts, layoutFirst, layoutSecond and layoutThird, plus two bindable values: a Boolean
 * priceVisible and a VipPriceBean price. Getters return the stored fields while the setters are
 * abstract, so a subclass decides how a new value marks the binding dirty and reaches the views.
 * The static inflate and bind overloads resolve to ViewDataBinding with this layout resource and
 * cast the result.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;

public abstract class IncludeSuperVipPriceLayoutBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is a third state besides true and false; getPriceVisible returns it
   * as stored.
   */
  @Bindable
  protected Boolean priceVisible;

  /**
   * Last value given to setPrice, which may be null.
   */
  @Bindable
  protected VipPriceBean price;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  /**
   * Views are stored in the order first, second, third, so a subclass must pass its mapped views
   * in that same order.
   */
  protected IncludeSuperVipPriceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
  }

  public abstract void setPriceVisible(@Nullable Boolean priceVisible);

  @Nullable
  public Boolean getPriceVisible() {
    return priceVisible;
  }

  public abstract void setPrice(@Nullable VipPriceBean price);

  @Nullable
  public VipPriceBean getPrice() {
    return price;
  }

  @NonNull
  public static IncludeSuperVipPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSuperVipPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and receives the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSuperVipPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout resource resolves to a subclass of this type.
    return (IncludeSuperVipPriceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_super_vip_price_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludeSuperVipPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (IncludeSuperVipPriceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_super_vip_price_layout, null, false, bindingComponent);
  }

  public static IncludeSuperVipPriceLayoutBinding bind(@NonNull View view) {
    // Binds to views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSuperVipPriceLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (IncludeSuperVipPriceLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.include_super_vip_price_layout);
  }
}
