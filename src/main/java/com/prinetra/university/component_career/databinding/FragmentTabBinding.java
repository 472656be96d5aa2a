/*
 * Declares the abstract binding for the career_fragment_tab layout, whose only exposed view is a
 * RecyclerView and which has no bindable variables. The static inflate and bind methods pass this
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;

/**
 * Binding for the career_fragment_tab layout.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView arrives already found in the inflated tree; no view lookups happen here.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with the default component, inflating unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's own layout parameters from its parent are not
    // resolved.
    return (FragmentTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_tab, null, false, component);
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    // Expects the root view of an inflated career_fragment_tab layout.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (FragmentTabBinding)ViewDataBinding.bind(component, view, R.layout.career_fragment_tab);
  }
}
