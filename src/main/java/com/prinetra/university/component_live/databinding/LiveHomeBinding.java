/*
 * Declares the binding for the live home screen layout: a content frame, an included title bar and
 * a tab layout, plus two bindable variables, a title bean and a click presenter. The static
 * inflate and bind methods either inflate the layout or attach to a view already inflated from it,
 * and return the concrete subclass, which implements the two setters. The getters only return the
 * stored variables.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;

public abstract class LiveHomeBinding extends ViewDataBinding {
  /**
   * These bindable fields are written by the subclass setters and read back through the getters
   * below.
   */
  @androidx.databinding.Bindable
  protected TitleCommonBean mTitleBean;
  @androidx.databinding.Bindable
  protected ClickCallback mPresenter;
  @androidx.annotation.NonNull
  public final FrameLayout fragmentContent;
  @androidx.annotation.NonNull
  public final TitleBarBinding titleBar;
  @androidx.annotation.NonNull
  public final CommonTabLayout tabLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected LiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, TitleBarBinding titleBar, CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.titleBar = titleBar;
    // Makes this binding the container of the included title bar's binding.
    setContainedBinding(this.titleBar);
    this.tabLayout = tabLayout;
  }

  public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

  public abstract void setPresenter(@androidx.annotation.Nullable ClickCallback presenter);

  @androidx.annotation.Nullable
  public ClickCallback getPresenter() {
    return mPresenter;
  }

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @androidx.annotation.NonNull
  public static LiveHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent and no parent view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LiveHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates live_activity_live_home. When attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_home, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, the root view gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_home, null, false, component);
  }

  public static LiveHomeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveHomeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from live_activity_live_home; the binding found for it is cast to this
    // type.
    return (LiveHomeBinding)ViewDataBinding.bind(component, view, R.layout.live_activity_live_home);
  }
}
