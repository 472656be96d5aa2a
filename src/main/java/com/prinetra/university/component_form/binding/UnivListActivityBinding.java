/*
 * Exposes an image view, a refresh layout, a RecyclerView, a TabLayout and a text view from the
 * university list activity layout, plus one bindable TitleCommonBean. The abstract setTitleBean is
 * left to concrete subclasses, and getTitleBean returns the stored field. Every static inflate
 * overload ends in inflateInternal with form_activity_form_univ_list, and bind attaches the
 * binding to an existing view of that layout. The shorter forms use DataBindingUtil's default
 * component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class UnivListActivityBinding extends ViewDataBinding {
  /**
   * getTitleBean returns this as stored, and its result is marked nullable.
   */
  @Bindable
  protected TitleCommonBean titleBean;
  @androidx.annotation.NonNull
  public final ImageView imageView;
  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final TabLayout tabLayout;
  @androidx.annotation.NonNull
  public final TextView textView;

  protected UnivListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TabLayout tabLayout, TextView textView) {
    // Base setup comes first, then the five views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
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
  public static UnivListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @androidx.annotation.NonNull
  public static UnivListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root joins parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static UnivListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
    // Together with the next overload, the only place the layout id is chosen.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_univ_list, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates and binds the layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static UnivListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With a null parent, the root's layout parameters from the layout are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_univ_list, null, false, bindingComponent);
  }

  public static UnivListActivityBinding bind(@androidx.annotation.NonNull View view) {
    // Shortcut that passes DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to the layout.
   */
  @Deprecated
  public static UnivListActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view is the root of form_activity_form_univ_list.
    return (UnivListActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_activity_form_univ_list);
  }
}
