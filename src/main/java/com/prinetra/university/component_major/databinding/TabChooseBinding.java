/*
 * Declares the binding type for the major_tab_choose_1 layout, whose only exposed view is a
 * SlidingTabLayout. The inflate overloads create the layout, and the bind overloads wrap a view
 * that already exists. The overloads without a component pass the default DataBindingComponent to
 * the deprecated overloads, which use the layout id and return the result as this type.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.component_major.R;

public abstract class TabChooseBinding extends ViewDataBinding {
  /**
   * The tab strip, set once by the constructor from the view the subclass mapped.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  protected TabChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static TabChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflateInternal(inflater, R.layout.major_tab_choose_1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TabChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned view is detached and has no parent layout
    // parameters.
    return inflateInternal(inflater, R.layout.major_tab_choose_1, null, false, bindingComponent);
  }

  public static TabChooseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from major_tab_choose_1 and casts the resulting binding to
    // this type.
    return (TabChooseBinding)bind(bindingComponent, view, R.layout.major_tab_choose_1);
  }
}
