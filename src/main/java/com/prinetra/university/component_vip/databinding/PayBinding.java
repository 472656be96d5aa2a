/*
 * Gives typed access to the views of the vip_activity_pay_18 layout. These are three LinearLayout
 * sections, two FrameLayouts and eight TextViews named by position, plus a bindable
 * TitleCommonBean called titleBean. A subclass supplies the views to the constructor and
 * implements setTitleBean. The static inflate and bind methods create or attach an instance
 * through the data binding library, with the explicit-component overloads marked deprecated.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class PayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  /**
   * Holds the last value given to setTitleBean, and the getter returns it unchanged, so it reads
   * null until a bean is set.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * The eight TextViews share one type, so a subclass must keep the first-to-eighth order; a
   * swapped argument would still compile but expose the wrong view.
   */
  protected PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout,
      FrameLayout flLeft, FrameLayout flRight, TextView tvFirst, TextView tvSecond,
      TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh,
      TextView tvEighth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
  }

  /**
   * Left to the subclass, which decides how the bean reaches the views and when a rebind happens.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up here with the pay layout id. With attachToRoot false, root
    // only supplies layout params and the new view is not added to it.
    return (PayBinding)inflateInternal(inflater, R.layout.vip_activity_pay_18, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PayBinding)inflateInternal(inflater, R.layout.vip_activity_pay_18, null, false, component);
  }

  /**
   * Wraps a view already inflated from the pay layout instead of inflating a new one.
   */
  public static PayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayBinding)bind(component, view, R.layout.vip_activity_pay_18);
  }
}
