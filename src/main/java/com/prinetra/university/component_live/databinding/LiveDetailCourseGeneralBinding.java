/*
 * Declares a binding for the course summary layout that holds a single bindable course bean and
 * exposes no views as fields. Callers inflate live_detail_course_general or bind an existing view,
 * then call setCourse, which a subclass implements. getCourse returns only the last stored bean.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.viewbean.CourseGeneralBindBean;

public abstract class LiveDetailCourseGeneralBinding extends ViewDataBinding {
  /**
   * Null until setCourse is called.
   */
  @Bindable
  protected CourseGeneralBindBean mCourse;

  /**
   * No views are passed up, so callers can reach the layout only through the root view.
   */
  protected LiveDetailCourseGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourse(@Nullable CourseGeneralBindBean course);

  @Nullable
  public CourseGeneralBindBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static LiveDetailCourseGeneralBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout params are not
    // resolved against a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDetailCourseGeneralBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateView(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveDetailCourseGeneralBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths and bindView must name the same layout resource.
    return ViewDataBinding.<LiveDetailCourseGeneralBinding>inflateInternal(inflater, R.layout.live_detail_course_general, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LiveDetailCourseGeneralBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDetailCourseGeneralBinding>inflateInternal(inflater, R.layout.live_detail_course_general, null, false, component);
  }

  public static LiveDetailCourseGeneralBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDetailCourseGeneralBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of live_detail_course_general, because the bound object is cast
    // directly to this type.
    return (LiveDetailCourseGeneralBinding)bind(component, view, R.layout.live_detail_course_general);
  }
}
