/*
 * Gives typed access to the three TextViews of the vip_activity_open_success_super_v4 layout and
 * holds a bindable TitleCommonBean. A concrete subclass receives the views and implements
 * setTitleCommonBean to decide where the bean goes. The static inflate and bind methods create or
 * attach an instance through the data binding library, with the explicit-component overloads
 * marked deprecated.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class OpenSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNextTip;

  @NonNull
  public final TextView tvSuccessTip;

  /**
   * Last bean passed to setTitleCommonBean, null allowed; getTitleCommonBean returns it as is.
   */
  @Bindable
  protected TitleCommonBean titleCommonBean;

  /**
   * Only the three TextViews are exposed here, so other views in the layout are not reachable
   * through these fields.
   */
  protected OpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJump, TextView tvNextTip, TextView tvSuccessTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJump = tvJump;
    this.tvNextTip = tvNextTip;
    this.tvSuccessTip = tvSuccessTip;
  }

  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @NonNull
  public static OpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads land here with the same layout id.
    return (OpenSuccessBinding)inflateInternal(inflater, R.layout.vip_activity_open_success_super_v4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (OpenSuccessBinding)inflateInternal(inflater, R.layout.vip_activity_open_success_super_v4, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating one.
   */
  public static OpenSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenSuccessBinding)bind(component, view, R.layout.vip_activity_open_success_super_v4);
  }
}
