/*
 * Declares the binding for the province search layout, which exposes an included searcher binding
 * and the province TextView. It offers static factories to inflate the layout or to bind a view
 * that already exists. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the ones that take it, which call ViewDataBinding. The subclass does the binding
 * work.
 */
package com.prinetra.university.component_spring.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.component_spring.R;

/**
 * 直接根据spring_layout_province_search 布局而生成
 */
public abstract class ProvinceSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonSearcherBinding searcher;

  @NonNull
  public final TextView provinceText;

  protected ProvinceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSearcherBinding searcher, TextView provinceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searcher = searcher;
    // Registers the included searcher as a contained binding of this one, so rebind requests it
    // makes are routed through this parent and the two run together.
    setContainedBinding(this.searcher);
    this.provinceText = provinceText;
  }

  @NonNull
  public static ProvinceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProvinceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spring_layout_province_search, null, false, component);
  }

  @NonNull
  public static ProvinceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProvinceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the binding for the layout is
    // returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spring_layout_province_search, root, attachToRoot, component);
  }

  public static ProvinceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ProvinceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast here, so the view must be the root of a
    // spring_layout_province_search layout.
    return (ProvinceSearchBinding)ViewDataBinding.bind(component, view, R.layout.spring_layout_province_search);
  }
}
