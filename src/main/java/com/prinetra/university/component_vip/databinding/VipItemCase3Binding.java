/*
 * Base binding type for the vip_item_case3 layout. It exposes clRoot, tvName and tvValue and holds
 * a bindable VipCaseBean that subclasses store through setVipCase. The static bind and inflate
 * factories resolve the layout through ViewDataBinding and cast the result to this type. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipCaseBean;

public abstract class VipItemCase3Binding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Written by the subclass's setVipCase and read back by getVipCase; null until it is set.
   */
  @Bindable
  protected VipCaseBean vipCase;
  protected VipItemCase3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }
  /**
   * The concrete binding implements this and also accepts the value through setVariable with
   * VipCodes.VIP_CASE.
   */
  public abstract void setVipCase(@Nullable VipCaseBean vipCase);
  @Nullable
  public VipCaseBean getVipCase() {
    return vipCase;
  }
  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static VipItemCase3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated public static VipItemCase3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (VipItemCase3Binding)ViewDataBinding.bind(component, view, R.layout.vip_item_case3);
  }
  @NonNull
  public static VipItemCase3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VipItemCase3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAllParameters(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated @NonNull public static VipItemCase3Binding inflateWithAllParameters(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VipItemCase3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case3, root, attachToRoot, component);
  }
  @Deprecated @NonNull public static VipItemCase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VipItemCase3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case3, null, false, component);
  }
}
