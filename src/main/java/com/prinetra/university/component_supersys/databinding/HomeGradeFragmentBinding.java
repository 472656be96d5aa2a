/*
 * Declares the binding type for the supersys_fragment_home_grade layout: the two FrameLayout
 * containers as public final fields, and a bindable gradeFlag whose setter the subclass supplies.
 * The static inflate and bind methods pass the default data binding component, or a given one, to
 * ViewDataBinding's helpers, which return the binding for that layout id.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_supersys.R;

public abstract class HomeGradeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gaokaoExamLayout;

  @NonNull
  public final FrameLayout latestExamLayout;

  @Bindable
  protected Boolean gradeFlag;

  /**
   * The containers are supplied by the subclass after mapBindings has found them; this class does
   * no view lookup itself.
   */
  protected HomeGradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gaokaoExamLayout, FrameLayout latestExamLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gaokaoExamLayout = gaokaoExamLayout;
    this.latestExamLayout = latestExamLayout;
  }

  public abstract void setGradeFlag(@Nullable Boolean gradeFlag);

  @Nullable
  public Boolean getGradeFlag() {
    return gradeFlag;
  }

  @NonNull
  public static HomeGradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater honours attachToRoot only with a non-null root; the component-only overload
    // below passes null and false, so its view is inflated detached.
    return inflateInternal(inflater, R.layout.supersys_fragment_home_grade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeGradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.supersys_fragment_home_grade, null, false, component);
  }

  public static HomeGradeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGradeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the helper picks the binding for
    // the given layout id.
    return (HomeGradeFragmentBinding)bind(component, view, R.layout.supersys_fragment_home_grade);
  }
}
