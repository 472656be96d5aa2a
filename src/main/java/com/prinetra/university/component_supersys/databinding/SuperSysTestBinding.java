/*
 * Declares the binding for supersys_activity_test: three buttons as public fields and one bindable
 * click callback. SuperSysTestBindingImpl implements setListener and wires the callback to all
 * three buttons. The static inflate and bind factories tie an instance to that layout.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_supersys.R;

public abstract class SuperSysTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final Button btnThree;

  /**
   * This callback is shared by btnOne, btnTwo and btnThree; getListener returns it as last set.
   */
  @Bindable
  protected ClickCallback listener;

  protected SuperSysTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOne, Button btnTwo, Button btnThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.btnThree = btnThree;
  }

  public abstract void setListener(@Nullable ClickCallback listener);

  @Nullable
  public ClickCallback getListener() {
    return listener;
  }

  @NonNull
  public static SuperSysTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperSysTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperSysTestBinding>inflateInternal(inflater, R.layout.supersys_activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static SuperSysTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperSysTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperSysTestBinding>inflateInternal(inflater, R.layout.supersys_activity_test, null, false, component);
  }

  public static SuperSysTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperSysTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from supersys_activity_test.
    return (SuperSysTestBinding) ViewDataBinding.bind(component, view, R.layout.supersys_activity_test);
  }
}
