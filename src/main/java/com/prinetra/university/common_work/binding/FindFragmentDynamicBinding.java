/*
 * Exposes the views of the find_fragment_dynamic_layout layout: a SlidingTabLayout strip, two
 * image views and a ViewPager. The class only stores these references; it neither links the tab
 * strip to the pager nor loads anything into the images. Construction is left to subclasses.
 * Callers obtain an instance through bind for an existing view or through the inflate methods for
 * a new one.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.R;

public abstract class FindFragmentDynamicBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SlidingTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * firstImage and secondImage have the same type, so only the argument order decides which field
   * receives which view.
   */
  protected FindFragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ImageView firstImage, ImageView secondImage, ViewPager viewPager) {
    // The superclass constructor must run before any field is assigned. After that, the four views
    // are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.viewPager = viewPager;
  }

  public static FindFragmentDynamicBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindFragmentDynamicBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the binding that the library maps to this layout id to be this class or a
    // subclass.
    return (FindFragmentDynamicBinding)bind(bindingComponent, view, R.layout.find_fragment_dynamic_layout);
  }

  @androidx.annotation.NonNull
  public static FindFragmentDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
      ) {
    // Inflates with no parent, so root-level layout attributes are dropped and the caller must
    // attach the returned view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FindFragmentDynamicBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FindFragmentDynamicBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return (FindFragmentDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_fragment_dynamic_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FindFragmentDynamicBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // The same as the call above, with a null root and attachToRoot fixed to false.
    return (FindFragmentDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_fragment_dynamic_layout, null, false, bindingComponent);
  }
}
