/*
 * Binds the activity_super_vip layout and exposes its FrameLayout as frameRoot. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that is already inflated, through ViewDataBinding.bind. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class ActivitySuperVipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  /**
   * Subclasses pass in the inflated root and the view already found for frameRoot. Because the
   * field is final, it refers to that one view for the life of the binding.
   */
  protected ActivitySuperVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
  }

  @NonNull
  public static ActivitySuperVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent and attachToRoot false, so
    // the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuperVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_super_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySuperVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_super_vip, null, false, component);
  }

  public static ActivitySuperVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuperVipBinding) ViewDataBinding.bind(component, view, R.layout.activity_super_vip);
  }
}
