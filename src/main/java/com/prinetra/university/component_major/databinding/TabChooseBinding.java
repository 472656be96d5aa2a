package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.component_major.R;

/**
 * Typed holder for major_tab_choose_1, which exposes only the tab layout.
 */
public abstract class TabChooseBinding extends ViewDataBinding {
  @i0
  public final SlidingTabLayout tabLayout;

  protected TabChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @i0
  public static TabChooseBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
  }

  @Deprecated
  @i0
  public static TabChooseBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot, @j0 Object bindingComponent) {
    // The layout id here must match the one in the other inflate overload and in bind.
    return U(inflater, R.layout.major_tab_choose_1, root, attachToRoot, bindingComponent);
  }

  @i0
  public static TabChooseBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m.i());
  }

  @Deprecated
  @i0
  public static TabChooseBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object bindingComponent) {
    // The view is returned unattached, because root is null and attachToRoot is false.
    return U(inflater, R.layout.major_tab_choose_1, null, false, bindingComponent);
  }

  public static TabChooseBinding bind(@i0 View view) {
    return bind(view, androidx.databinding.m.i());
  }

  @Deprecated
  public static TabChooseBinding bind(@i0 View view, @j0 Object bindingComponent) {
    // The cast throws ClassCastException if the view belongs to another layout's binding.
    return (TabChooseBinding)j(bindingComponent, view, R.layout.major_tab_choose_1);
  }
}
