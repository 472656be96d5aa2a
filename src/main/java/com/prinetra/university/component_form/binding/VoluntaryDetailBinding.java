/*
 * Holds the views of a detail screen: an included title bar binding, a refresh layout, a
 * RecyclerView, a relative layout container and a text view. It also holds one bindable
 * TitleCommonBean. The constructor registers the title bar as a contained binding so its rebind
 * requests go through this one, and a concrete subclass supplies setTitleBean. Static inflate and
 * bind methods create or attach this binding for form_activity_voluntary_detail.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class VoluntaryDetailBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, not a plain view. Its own fields give access to its views.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding includeToolbar;
  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final RelativeLayout container;
  @androidx.annotation.NonNull
  public final TextView textView;
  /**
   * getTitleBean returns this as stored. It is set through the abstract setTitleBean.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  protected VoluntaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding includeToolbar, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      RelativeLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registered right after assignment, which makes this binding the container of the title bar
    // binding. A title bar rebind request then goes through this one.
    setContainedBinding(this.includeToolbar);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static VoluntaryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static VoluntaryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true adds the root to parent. False lets parent supply only layout
    // parameters.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static VoluntaryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate path ends here or in the next overload, both using
    // form_activity_voluntary_detail.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_voluntary_detail, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static VoluntaryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_voluntary_detail, null, false, bindingComponent);
  }

  public static VoluntaryDetailBinding bind(@androidx.annotation.NonNull View view) {
    // Shortcut that passes DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to the layout.
   */
  @Deprecated
  public static VoluntaryDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view is the root of form_activity_voluntary_detail.
    return (VoluntaryDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_activity_voluntary_detail);
  }
}
