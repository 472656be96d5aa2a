/*
 * Typed binding for the home_activity_user_guide layout. It exposes the guide RecyclerView and
 * holds one bindable TitleCommonBean, whose setter a subclass implements. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id, using the
 * default DataBindingComponent unless one is passed.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.R;

public abstract class UserGuideActivityBinding extends ViewDataBinding {
  /**
   * getTitleCommonBean returns this field, which is null until an implementation of the setter
   * assigns it.
   */
  @Bindable
  protected TitleCommonBean titleCommonBean;

  @NonNull
  public final RecyclerView guideList;

  protected UserGuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guideList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the view is stored here; its adapter and items are not bound by this class.
    this.guideList = guideList;
  }

  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @NonNull
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent.
    return ViewDataBinding.<UserGuideActivityBinding>inflateInternal(inflater, R.layout.home_activity_user_guide, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserGuideActivityBinding>inflateInternal(inflater, R.layout.home_activity_user_guide, null, false, component);
  }

  public static UserGuideActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserGuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_activity_user_guide layout.
    return (UserGuideActivityBinding)bind(component, view, R.layout.home_activity_user_guide);
  }
}
