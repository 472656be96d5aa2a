/*
 * Holds the three text views of the source_item_bean_buy layout and provides static ways to
 * inflate or bind it. Every inflate overload ends at ViewDataBinding.inflateInternal with that
 * layout id. Every bind overload ends at ViewDataBinding.bind. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. A concrete subclass takes the views from the
 * inflated tree and passes them to the protected constructor.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public abstract class ItemBeanBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView needMoney;

  @NonNull
  public final TextView presentText;

  /**
   * goldNum, needMoney and presentText arrive in this order, and the subclass must match it. All
   * three are TextView, so a mismatch would not fail the cast.
   */
  protected ItemBeanBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goldNum, TextView needMoney, TextView presentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldNum = goldNum;
    this.needMoney = needMoney;
    this.presentText = presentText;
  }

  @NonNull
  public static ItemBeanBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeanBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, callers pass the parent with attachToRoot false and let the list attach the
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeanBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means this always builds the source_item_bean_buy binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_item_bean_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBeanBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_item_bean_buy, null, false, component);
  }

  public static ItemBeanBuyBinding bind(@NonNull View view) {
    // Binds an item view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeanBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of source_item_bean_buy for the cast to succeed.
    return (ItemBeanBuyBinding) ViewDataBinding.bind(component, view, R.layout.source_item_bean_buy);
  }
}
