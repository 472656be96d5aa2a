/*
 * Declares the binding for the supersys_activity_student_info_collect layout. It exposes public
 * view fields for the included title bar, the previous and next text views, a tip text and a view
 * pager, plus four bindable values: a title bean, a click callback, showTip and isSubmit. The
 * setters are abstract and StudentInfoCollectBindingImpl supplies them, while the getters just
 * return the stored fields. The static inflate and bind factories tie an instance to that layout,
 * using the default binding component unless a caller passes one.
 */
package com.prinetra.university.component_supersys.databinding;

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
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public abstract class StudentInfoCollectBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ControlScrollViewPager viewPager;

  @Bindable
  protected TitleCommonBean titleCommonBean;

  @Bindable
  protected ClickCallback listener;

  @Bindable
  protected Boolean showTip;

  @Bindable
  protected Boolean isSubmit;

  protected StudentInfoCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TextView tvPrev, TextView tvNext, TextView tvTip,
      ControlScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the included title bar binding as a child of this binding.
    setContainedBinding(titleBar);
    this.tvPrev = tvPrev;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  public abstract void setTitleBar(@Nullable TitleCommonBean titleBar);

  public abstract void setListener(@Nullable ClickCallback listener);

  public abstract void setShowTip(@Nullable Boolean showTip);

  public abstract void setIsSubmit(@Nullable Boolean isSubmit);

  @Nullable
  public TitleCommonBean getTitleBar() {
    return titleCommonBean;
  }

  @Nullable
  public ClickCallback getListener() {
    return listener;
  }

  @Nullable
  public Boolean getShowTip() {
    return showTip;
  }

  @Nullable
  public Boolean getIsSubmit() {
    return isSubmit;
  }

  @NonNull
  public static StudentInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentInfoCollectBinding>inflateInternal(inflater, R.layout.supersys_activity_student_info_collect, root, attachToRoot, component);
  }

  @NonNull
  public static StudentInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentInfoCollectBinding>inflateInternal(inflater, R.layout.supersys_activity_student_info_collect, null, false, component);
  }

  public static StudentInfoCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentInfoCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from supersys_activity_student_info_collect, and
    // casts the result to this type.
    return (StudentInfoCollectBinding) ViewDataBinding.bind(component, view, R.layout.supersys_activity_student_info_collect);
  }
}
