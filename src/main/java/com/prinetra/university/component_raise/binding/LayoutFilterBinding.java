/*
 * Exposes the subject list, the year list and the refresh layout of the raise_layout_filter layout
 * as typed fields, with no bindable variables. Every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with that layout id, supplying DataBindingUtil's default
 * component when the caller passes none, so all entry points yield the same binding type.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class LayoutFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final RecyclerView yearList;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  /**
   * Positional parameters: a subclass must pass subjectList, yearList and refreshLayout in this
   * order, and because both lists share one type a swap would still compile.
   */
  protected LayoutFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subjectList, RecyclerView yearList, HTSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectList = subjectList;
    this.yearList = yearList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: default component, null root, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_layout_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_layout_filter, null, false, bindingComponent);
  }

  public static LayoutFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from raise_layout_filter.
    return (LayoutFilterBinding)bind(bindingComponent, view, R.layout.raise_layout_filter);
  }
}
