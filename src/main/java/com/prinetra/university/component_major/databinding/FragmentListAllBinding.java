/*
 * Binds the major_fragment_list_all layout and exposes its tab container, segment tab bar, refresh
 * layout and list RecyclerView as final public fields. It declares no variables. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Overloads without a component use DataBindingUtil's default component.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.prinetra.university.component_major.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FragmentListAllBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTab;

  @NonNull
  public final RecyclerView majorList;

  @NonNull
  public final HTSmartRefreshLayout refreshView;

  @NonNull
  public final SegmentTabLayout tabFind;

  /**
   * FragmentListAllBindingImpl supplies the four views in this parameter order after mapping the
   * layout.
   */
  protected FragmentListAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTab, RecyclerView majorList, HTSmartRefreshLayout refreshView,
      SegmentTabLayout tabFind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.majorList = majorList;
    this.refreshView = refreshView;
    this.tabFind = tabFind;
  }

  @NonNull
  public static FragmentListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentListAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.major_fragment_list_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentListAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.major_fragment_list_all, null, false, component);
  }

  /**
   * The view must be the root of an inflated major_fragment_list_all layout for the cast to
   * succeed.
   */
  public static FragmentListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListAllBinding)ViewDataBinding.bind(component, view, R.layout.major_fragment_list_all);
  }
}
