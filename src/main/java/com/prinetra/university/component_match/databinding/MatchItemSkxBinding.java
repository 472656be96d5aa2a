/*
 * Declares the binding contract for the match_item_skx layout. It exposes no view references and
 * one bindable variable, control, which is set through an abstract setter. The inflate and bind
 * factories pass this layout's resource id to ViewDataBinding and use the default binding
 * component when none is given.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.component_match.R;

public abstract class MatchItemSkxBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setControl and may be null; the getter returns it unchanged.
   */
  @Bindable
  protected ControlBean control;

  protected MatchItemSkxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class marks its dirty bit and schedules a rebind instead of updating views inside
   * this call.
   */
  public abstract void setControl(@Nullable ControlBean control);

  @Nullable
  public ControlBean getControl() {
    return control;
  }

  @NonNull
  public static MatchItemSkxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchItemSkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the root view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_skx, null, false, component);
  }

  @NonNull
  public static MatchItemSkxBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchItemSkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_skx, root, attachToParent, component);
  }

  public static MatchItemSkxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemSkxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is match_item_skx.
    return (MatchItemSkxBinding)ViewDataBinding.bind(component, view, R.layout.match_item_skx);
  }
}
