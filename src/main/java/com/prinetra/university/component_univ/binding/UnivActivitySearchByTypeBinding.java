/*
 * Exposes the views of the univ_activity_search_by_type layout (a back image, a refresh layout,
 * two RecyclerViews and a title) as final fields. Static methods return an instance either by
 * inflating that layout or by binding a view that is already inflated. Every overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. The inflate path ends in ViewDataBinding.inflateInternal with this layout id, and the
 * bind path ends in ViewDataBinding.bind. The class is abstract, so instances come from those
 * library calls and not from direct construction.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class UnivActivitySearchByTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUniv;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete subclass supplies the views it has already located. The local field count goes to
   * the superclass, and each view argument is stored in the field that has the same name.
   */
  protected UnivActivitySearchByTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, HTSmartRefreshLayout refreshLayout, RecyclerView rvUniv,
      RecyclerView rvType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvUniv = rvUniv;
    this.rvType = rvType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UnivActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnivActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated tree joins the given parent.
    return ViewDataBinding.<UnivActivitySearchByTypeBinding>inflateInternal(inflater, R.layout.univ_activity_search_by_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnivActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching are passed, so the returned root is detached and takes
    // no layout parameters from a parent.
    return ViewDataBinding.<UnivActivitySearchByTypeBinding>inflateInternal(inflater, R.layout.univ_activity_search_by_type, null, false, component);
  }

  public static UnivActivitySearchByTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivActivitySearchByTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind result is cast to this type. The layout id tells the library which binding
    // to build for the view.
    return (UnivActivitySearchByTypeBinding)bind(component, view, R.layout.univ_activity_search_by_type);
  }
}
