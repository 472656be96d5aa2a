/*
 * Exposes the views of the raise_activity_old layout as typed fields, and builds the binding
 * either by inflating that layout or by attaching to a view already inflated from it. Each inflate
 * and bind overload without a component argument supplies DataBindingUtil's default component and
 * delegates, so every route ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.raise_activity_old. The title bean is the single bindable variable, and its setter is
 * left to the concrete subclass, which passes it on to the included title bar binding.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.CommonChooserView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class ActivityOldBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooserView chooserSubject;

  @NonNull
  public final CommonChooserView chooserYear;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Protected so the subclass setter can store it, and getTitleBean returns null until one is set;
   * the Bindable mark gives it the BR.titleBean id that change notifications use.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  protected ActivityOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonChooserView chooserSubject, CommonChooserView chooserYear, TitleBarBinding titleBar,
      HTSmartRefreshLayout refreshLayout, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooserSubject = chooserSubject;
    this.chooserYear = chooserYear;
    this.titleBar = titleBar;
    // Registers the title bar as contained in this binding, so the parent coordinates the child's
    // rebinding.
    setContainedBinding(titleBar);
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  @NonNull
  public static ActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so the caller must
    // attach the returned tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_activity_old, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_activity_old, null, false, bindingComponent);
  }

  /**
   * Meant for a view already inflated from raise_activity_old, because the cast at the end assumes
   * that layout.
   */
  public static ActivityOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityOldBinding)bind(bindingComponent, view, R.layout.raise_activity_old);
  }
}
