/*
 * Declares the abstract binding for the common_banner_2 layout and exposes its banner and list
 * views as final fields. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, passing this layout id and a binding
 * component. When the caller gives no component, DataBindingUtil's default component is used.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.R;

/**
 * Data binding for com.prinetra.university.common_work.R.layout.common_banner_2.
 */
public abstract class BannerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can configure the banner right
   * after inflation.
   */
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the views found in the inflated layout; localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected BannerBinding(Object bindingComponent, View root, int localFieldCount,
      BGABanner banner, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  /**
   * @return a newly instantiated binding for `common_banner_2.xml`
   */
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return a newly instantiated binding for `common_banner_2.xml`
   */
  @NonNull
  @Deprecated
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only if the data binding mapper returns a BannerBinding subclass for this
    // layout id.
    return ((BannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_banner_2, root, attachToRoot, bindingComponent));
  }

  /**
   * @return a newly instantiated binding for `common_banner_2.xml`
   */
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return a newly instantiated binding for `common_banner_2.xml`
   */
  @NonNull
  @Deprecated
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false; the single-argument inflate above reaches this
    // path with the default component.
    return ((BannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_banner_2, null, false, bindingComponent));
  }

  /**
   * @return a newly instantiated binding for `common_banner_2.xml`
   */
  public static BannerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return a newly instantiated binding for `common_banner_2.xml`
   */
  @Deprecated
  public static BannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from common_banner_2, because that layout id is what ViewDataBinding.bind
    // uses for the lookup.
    return ((BannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.common_banner_2));
  }
}
