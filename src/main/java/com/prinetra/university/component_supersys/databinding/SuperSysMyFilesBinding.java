/*
 * Declares the binding for supersys_activity_my_files. It exposes an included title bar, a tab
 * layout and a view pager as public fields, and holds two bindable values, a title bean and a
 * click callback. SuperSysMyFilesBindingImpl implements the abstract setters, and the getters
 * return the stored fields. The static inflate and bind factories tie an instance to that layout.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public abstract class SuperSysMyFilesBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ControlScrollViewPager viewPager;

  /**
   * This is the title bean that getTitleBar returns; the titleBar field above is the included
   * binding, not this bean.
   */
  @Bindable
  protected TitleCommonBean titleCommonBean;

  @Bindable
  protected ClickCallback listener;

  protected SuperSysMyFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TabLayout tabLayout, ControlScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the included title bar as a child binding of this one.
    setContainedBinding(titleBar);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTitleBar(@Nullable TitleCommonBean titleBar);

  public abstract void setListener(@Nullable ClickCallback listener);

  @Nullable
  public TitleCommonBean getTitleBar() {
    return titleCommonBean;
  }

  @Nullable
  public ClickCallback getListener() {
    return listener;
  }

  @NonNull
  public static SuperSysMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperSysMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperSysMyFilesBinding>inflateInternal(inflater, R.layout.supersys_activity_my_files, root, attachToRoot, component);
  }

  @NonNull
  public static SuperSysMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperSysMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperSysMyFilesBinding>inflateInternal(inflater, R.layout.supersys_activity_my_files, null, false, component);
  }

  public static SuperSysMyFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperSysMyFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from supersys_activity_my_files.
    return (SuperSysMyFilesBinding) ViewDataBinding.bind(component, view, R.layout.supersys_activity_my_files);
  }
}
