/*
 * Base binding for the prob_fragment_search layout that holds only an HTSmartRefreshLayout and a
 * RecyclerView and declares no bindable variables. A subclass passes both views through the
 * protected constructor. Callers obtain instances through static bindView or inflateView overloads
 * that finish in bind or inflateInternal with this layout id. When no component is given, these
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class ProbFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  
  public final RecyclerView recyclerView;

  /**
   * Stores the two views already found by the subclass, after the superclass records component,
   * root and observed-field count.
   */
  protected ProbFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public static ProbFragmentSearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbFragmentSearchBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of prob_fragment_search.
    return (ProbFragmentSearchBinding)bind(component, view, R.layout.prob_fragment_search);
  }

  @NonNull
  public static ProbFragmentSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProbFragmentSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is defaulted.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProbFragmentSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProbFragmentSearchBinding)inflateInternal(inflater, R.layout.prob_fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProbFragmentSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return (ProbFragmentSearchBinding)inflateInternal(inflater, R.layout.prob_fragment_search, null, false, component);
  }
}
