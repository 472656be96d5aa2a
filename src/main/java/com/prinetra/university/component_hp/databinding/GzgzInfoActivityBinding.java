/*
 * Typed binding for the activity_gzgz_info layout. It exposes an included TitleBarBinding and a
 * TextView, and it holds a bindable TitleCommonBean and ClickCallback whose setters a subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that layout id, using the default DataBindingComponent unless one is passed.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.R;

public abstract class GzgzInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected TitleCommonBean titleCommonBean;

  @Bindable
  protected ClickCallback handler;

  /**
   * The included title bar binding and the TextView arrive already resolved from the subclass
   * constructor.
   */
  protected GzgzInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // setContainedBinding makes this binding the title bar's container, so a rebind that the title
    // bar requests is forwarded up to this binding.
    setContainedBinding(this.titleBar);
    this.infoText = infoText;
  }

  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  public abstract void setHandler(@Nullable ClickCallback handler);

  @Nullable
  public ClickCallback getHandler() {
    return handler;
  }

  @NonNull
  public static GzgzInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GzgzInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GzgzInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A parent given with attachToParent false only supplies layout parameters; with true, the
    // root is added to it.
    return ViewDataBinding.<GzgzInfoActivityBinding>inflateInternal(inflater, R.layout.activity_gzgz_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static GzgzInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GzgzInfoActivityBinding>inflateInternal(inflater, R.layout.activity_gzgz_info, null, false, component);
  }

  public static GzgzInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GzgzInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_gzgz_info layout.
    return (GzgzInfoActivityBinding)bind(component, view, R.layout.activity_gzgz_info);
  }
}
