/*
 * Declares the typed view holder for the career_fragment_s_x_d layout. It exposes three nested
 * child bindings and five plain views as final fields, so callers reach views directly instead of
 * searching the tree. Static inflate and bind factories all route through ViewDataBinding with the
 * default binding component. The concrete subclass locates the views and passes them in through
 * the protected constructor.
 */
package com.prinetra.university.component_career.databinding;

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

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CareerFragmentSxdBinding extends ViewDataBinding {
  @NonNull
  public final CareerLayoutMbyxBinding mbyxLayout;

  @NonNull
  public final RadarLayoutBinding sysjLayout;

  @NonNull
  public final LayoutXkfaBinding xkfaLayout;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolGradeClass;

  @NonNull
  public final ImageView userIv;

  /**
   * Receives views the subclass has already located. Each nested binding is registered with
   * setContainedBinding right after it is assigned, so that this binding becomes its container for
   * rebinding. Plain views need no registration.
   */
  protected CareerFragmentSxdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CareerLayoutMbyxBinding mbyxLayout, RadarLayoutBinding sysjLayout,
      LayoutXkfaBinding xkfaLayout, HTSmartRefreshLayout refreshLayout, RelativeLayout rlUser,
      TextView tvName, TextView tvSchoolGradeClass, ImageView userIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbyxLayout = mbyxLayout;
    setContainedBinding(this.mbyxLayout);
    this.sysjLayout = sysjLayout;
    setContainedBinding(this.sysjLayout);
    this.xkfaLayout = xkfaLayout;
    setContainedBinding(this.xkfaLayout);
    this.refreshLayout = refreshLayout;
    this.rlUser = rlUser;
    this.tvName = tvName;
    this.tvSchoolGradeClass = tvSchoolGradeClass;
    this.userIv = userIv;
  }

  @NonNull
  public static CareerFragmentSxdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent; it ends in the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CareerFragmentSxdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareerFragmentSxdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns it as this binding type. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_s_x_d, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CareerFragmentSxdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_s_x_d, null, false, component);
  }

  public static CareerFragmentSxdBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareerFragmentSxdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from career_fragment_s_x_d.
    return (CareerFragmentSxdBinding)ViewDataBinding.bind(component, view, R.layout.career_fragment_s_x_d);
  }
}
