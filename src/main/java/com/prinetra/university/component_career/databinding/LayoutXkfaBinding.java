/*
 * Typed access to the career_layout_xkfa layout: a FrameLayout container, a CommonTabLayout, and
 * an included layout held as a CareerLayoutMySubjectBinding. The static methods either bind an
 * existing view or inflate the layout. The short forms add the default binding component and defer
 * to the longer ones, which call the library with this layout's id and cast the result.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.component_career.R;

public abstract class LayoutXkfaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The included layout's binding; the constructor registers it as contained, so its rebind
   * requests go through this binding.
   */
  @NonNull
  public final CareerLayoutMySubjectBinding mbyxBinding;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Stores the three references once; the included binding is attached as a child before the tab
   * layout is stored.
   */
  protected LayoutXkfaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CareerLayoutMySubjectBinding mbyxBinding,
      CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mbyxBinding = mbyxBinding;
    setContainedBinding(mbyxBinding);
    this.tabLayout = tabLayout;
  }

  public static LayoutXkfaBinding bindView(@NonNull View view) {
    // Uses the default binding component and binds against career_layout_xkfa.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutXkfaBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutXkfaBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only resolves the root's layout parameters.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutXkfaBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (LayoutXkfaBinding)bind(component, view, R.layout.career_layout_xkfa);
  }

  @Deprecated
  @NonNull
  public static LayoutXkfaBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutXkfaBinding)inflateInternal(inflater, R.layout.career_layout_xkfa, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutXkfaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a hierarchy.
    return (LayoutXkfaBinding) inflateInternal(inflater, R.layout.career_layout_xkfa, null, false, component);
  }
}
