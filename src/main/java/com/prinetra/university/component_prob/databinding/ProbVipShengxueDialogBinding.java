/*
 * Holds the button, content container and two text views of the prob_vip_shengxue_dialog layout
 * and provides static factories that bind or inflate that layout. Every path ends in bind or
 * inflateInternal with this layout id and casts the result. The default binding component is used
 * unless one is passed. No bindable variables are declared, so values are set on the views
 * directly.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class ProbVipShengxueDialogBinding extends ViewDataBinding {
  
  
  @NonNull
  public final Button button;
  

  @NonNull
  public final RelativeLayout contentLayout;
  

  @NonNull
  public final TextView closeText;
  

  @NonNull
  public final TextView minMoney;
  

  /**
   * Stores the views in parameter order; the subclass passes them from their mapped slots.
   */
  protected ProbVipShengxueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Button button,  RelativeLayout contentLayout,  TextView closeText,  TextView minMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
    this.closeText = closeText;
    this.minMoney = minMoney;
  }

  
  
  /**
   * The cast in bindViewWithComponent relies on the view having been inflated from
   * prob_vip_shengxue_dialog.
   */
  public static ProbVipShengxueDialogBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  
  
  @Deprecated
  public static ProbVipShengxueDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ProbVipShengxueDialogBinding)bind(component, view, R.layout.prob_vip_shengxue_dialog);
  }
  
  @NonNull
  public static ProbVipShengxueDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * If attachToParent is true, the inflated root is added to parent. Otherwise parent only
   * supplies layout params.
   */
  @NonNull
  public static ProbVipShengxueDialogBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  
  @Deprecated
  @NonNull
  public static ProbVipShengxueDialogBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (ProbVipShengxueDialogBinding)inflateInternal(inflater, R.layout.prob_vip_shengxue_dialog, parent, attachToParent, component);
  }
  
  /**
   * Inflates with no parent, so the root's layout params are not resolved.
   */
  @Deprecated
  @NonNull
  public static ProbVipShengxueDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProbVipShengxueDialogBinding)inflateInternal(inflater, R.layout.prob_vip_shengxue_dialog, null, false, component);
  }

}
