/*
 * Binding base for form_tab_univ_choose, which exposes one SlidingTabLayout and has no bindable
 * variables. The static factories inflate or bind that layout and cast the result. The overloads
 * without a component delegate using DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.component_form.R;

public abstract class FormTabUnivChooseBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  protected FormTabUnivChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The tab view is the only view this binding keeps.
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FormTabUnivChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormTabUnivChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ((FormTabUnivChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_tab_univ_choose, null, false, component));
  }

  @NonNull
  public static FormTabUnivChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormTabUnivChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ((FormTabUnivChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_tab_univ_choose, parent, attachToParent, component));
  }

  public static FormTabUnivChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTabUnivChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from form_tab_univ_choose.
    return (FormTabUnivChooseBinding)ViewDataBinding.bind(component, view, R.layout.form_tab_univ_choose);
  }
}
