/*
 * Exposes the FrameLayout of the find_test_home layout as fragmentContainer and offers static
 * inflate and bind entry points. Overloads without a component add DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class FindTestHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the container passed by the subclass; the field is final, so it cannot change later.
   */
  protected FindTestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FindTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindTestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindTestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_test_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindTestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_test_home, null, false, component);
  }

  public static FindTestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindTestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from find_test_home.
    return (FindTestHomeBinding)ViewDataBinding.bind(component, view, R.layout.find_test_home);
  }
}
