/*
 * Gives typed access to the four named views of the common_table layout: a refresh layout wrapping
 * two recycler views, plus a footer text view. The static inflate methods build a new view tree
 * from that layout, and the bind methods wrap a tree that already exists. Each variant without a
 * component argument passes the library's default binding component on to the variant that takes
 * one. A concrete subclass supplies the views through the constructor, so every field is set once
 * and never reassigned.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CommonTableBinding extends ViewDataBinding {
  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView footerText;

  protected CommonTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HTSmartRefreshLayout refreshLayout, RecyclerView firstList, RecyclerView secondList,
      TextView footerText) {
    // The base class must be initialised first; _localFieldCount is the number of observable
    // fields it will track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.footerText = footerText;
  }

  @NonNull
  public static CommonTableBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to a container itself.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTableBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is false, a non-null parent still supplies the layout params the
    // inflater applies to the root view.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTableBinding inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_table and returns the binding the library creates
    // for it, typed to this class by the call site.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_table, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CommonTableBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_table, null, false, component);
  }

  public static CommonTableBinding bindLayout(@NonNull View view) {
    // Use this for a view that was already inflated from common_table, for example one found
    // inside another layout.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTableBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast narrows the
    // ViewDataBinding it returns to this type.
    return (CommonTableBinding)ViewDataBinding.bind(component, view, R.layout.common_table);
  }
}
