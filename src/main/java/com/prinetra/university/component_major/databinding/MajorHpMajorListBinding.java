/*
 * Abstract data-binding holder for the major_hp_major_list layout. It exposes the included title
 * bar binding and the scroll-controlled view pager as fields, and keeps the bindable titleBean for
 * a subclass to apply. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.major_hp_major_list, and every bind overload ends in ViewDataBinding.bind. The
 * two-argument forms pass DataBindingUtil.getDefaultComponent() as the component. Callers create
 * an instance through these factories and then call setTitleBean, whose concrete implementation
 * pushes the bean into the title bar.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_major.R;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public abstract class MajorHpMajorListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ControlScrollViewPager viewPager;

  @Bindable
  protected TitleCommonBean titleBean;

  protected MajorHpMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, ControlScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers titleBar as a nested binding of this one, so the two bindings are linked rather
    // than handled as unrelated holders.
    setContainedBinding(this.titleBar);
    this.viewPager = viewPager;
  }

  /**
   * Left to the concrete subclass, which stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    // Returns the bean last passed to setTitleBean, or null before any call.
    return titleBean;
  }

  @NonNull
  public static MajorHpMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorHpMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MajorHpMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<MajorHpMajorListBinding>inflateInternal(inflater, R.layout.major_hp_major_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MajorHpMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout params in the XML are not resolved against a
    // container.
    return ViewDataBinding.<MajorHpMajorListBinding>inflateInternal(inflater, R.layout.major_hp_major_list, null, false, component);
  }

  public static MajorHpMajorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorHpMajorListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, so the cast holds only for
    // views inflated from major_hp_major_list.
    return (MajorHpMajorListBinding) ViewDataBinding.bind(component, view, R.layout.major_hp_major_list);
  }
}
