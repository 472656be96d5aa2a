/*
 * Declares handles for the spring_activity_info_list layout: a FrameLayout body and an included
 * title bar binding. It also holds the bindable titleBean that a subclass pushes into the title
 * bar. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * that layout id; the non-deprecated ones pass the default binding component.
 */
package com.prinetra.university.component_spring.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;

public abstract class SpringActivityInfoListBinding extends ViewDataBinding {
  /**
   * Exposed as a plain FrameLayout with no bound values of its own.
   */
  @NonNull
  public final FrameLayout infoListLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected TitleCommonBean titleBean;

  protected SpringActivityInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout infoListLayout, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoListLayout = infoListLayout;
    this.titleBar = titleBar;
    // Registers the title bar as a contained binding of this one.
    setContainedBinding(this.titleBar);
  }

  /**
   * The subclass stores the bean, sets its dirty bit and requests a rebind.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static SpringActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpringActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SpringActivityInfoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spring_activity_info_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static SpringActivityInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpringActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SpringActivityInfoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spring_activity_info_list, null, false, bindingComponent);
  }

  /**
   * The view passed in must be the root of an inflated spring_activity_info_list layout.
   */
  public static SpringActivityInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringActivityInfoListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SpringActivityInfoListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.spring_activity_info_list);
  }
}
