/*
 * Declares the abstract binding for the career_temp layout, which exposes no views and no
 * variables, so it only provides the standard inflate and bind entry points that pass this layout
 * id to ViewDataBinding and cast.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Binding for the career_temp layout.
 */
public abstract class TempBinding extends ViewDataBinding {
  /**
   * Nothing beyond the base class is stored, since the layout exposes no views.
   */
  protected TempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root; root also supplies layout
    // parameters when present.
    return (TempBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_temp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TempBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_temp, null, false, component);
  }

  public static TempBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated career_temp layout.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (TempBinding)ViewDataBinding.bind(component, view, R.layout.career_temp);
  }
}
