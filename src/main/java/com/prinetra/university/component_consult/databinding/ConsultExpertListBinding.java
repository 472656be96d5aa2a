/*
 * Exposes the id-bearing views of the consult_fragment_consult_expert_list layout: a
 * HTSmartRefreshLayout and the chat RecyclerView. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). ConsultExpertListBindingImpl
 * shows the constructor path that fills these two fields from the mapped views.
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_consult.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class ConsultExpertListBinding extends ViewDataBinding {
  @NonNull
  public final HTSmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvChatList;

  /**
   * ConsultExpertListBindingImpl passes zero for _localFieldCount, since this layout observes no
   * fields.
   */
  protected ConsultExpertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HTSmartRefreshLayout refreshView, RecyclerView rvChatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.rvChatList = rvChatList;
  }

  @NonNull
  public static ConsultExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated view is added to root,
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsultExpertListBinding>inflateInternal(inflater, R.layout.consult_fragment_consult_expert_list, root, attachToRoot, component);
  }

  @NonNull
  public static ConsultExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given parent layout params.
    return ViewDataBinding.<ConsultExpertListBinding>inflateInternal(inflater, R.layout.consult_fragment_consult_expert_list, null, false, component);
  }

  public static ConsultExpertListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultExpertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from consult_fragment_consult_expert_list.
    return (ConsultExpertListBinding)bind(component, view, R.layout.consult_fragment_consult_expert_list);
  }
}
