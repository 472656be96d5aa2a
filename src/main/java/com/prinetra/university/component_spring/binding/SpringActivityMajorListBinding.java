/*
 * Declares handles for the spring_activity_major_list layout: a FrameLayout body, an included
 * searcher binding and an included title bar binding. It also holds the bindable titleBean, which
 * a subclass must apply through setTitleBean. Both nested bindings are registered as contained in
 * the constructor. Every static factory ends in ViewDataBinding.inflateInternal or bind with the
 * major list layout id.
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

import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;

public abstract class SpringActivityMajorListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout majorListLayout;

  /**
   * Nested binding of the CommonSearcherBinding type, contained in this binding just like the
   * title bar.
   */
  @NonNull
  public final CommonSearcherBinding contentBinding;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Changes only through setTitleBean, so the subclass can flag it for rebinding.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * _localFieldCount is passed straight to the base class; the subclass decides its value.
   */
  protected SpringActivityMajorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout majorListLayout, CommonSearcherBinding contentBinding,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.majorListLayout = majorListLayout;
    this.contentBinding = contentBinding;
    // Both nested bindings are registered as contained before the constructor returns.
    setContainedBinding(this.contentBinding);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the tree to root,
   * and false only borrows root's layout parameters.
   */
  @NonNull
  public static SpringActivityMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpringActivityMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SpringActivityMajorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spring_activity_major_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflate, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static SpringActivityMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpringActivityMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SpringActivityMajorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spring_activity_major_list, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from spring_activity_major_list.
   */
  public static SpringActivityMajorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringActivityMajorListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SpringActivityMajorListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.spring_activity_major_list);
  }
}
