/*
 * Declares the views and variables of the live course list item: three view fields taken from the
 * layout, and handler, course and type values whose setters a subclass supplies. The static
 * inflate and bind methods create or attach the binding for R.layout.live_item_course, passing
 * DataBindingUtil's default component when none is given.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;

public abstract class LiveItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView startLearn;

  /**
   * These fields are written only by the subclass setters, and each getter returns the value last
   * set, or null before any call.
   */
  @Bindable
  protected ClickCallback mHandler;

  @Bindable
  protected CourseBean mCourse;

  /**
   * Boxed so that null is allowed; the subclass unboxes it when choosing visibilities.
   */
  @Bindable
  protected Integer mType;

  /**
   * _localFieldCount is the number of observable fields the layout watches. The three views come
   * from the subclass's slot array.
   */
  protected LiveItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView actionText, TextView startLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionText = actionText;
    this.startLearn = startLearn;
  }

  public abstract void setHandler(@Nullable ClickCallback handler);

  @Nullable
  public ClickCallback getHandler() {
    return mHandler;
  }

  public abstract void setCourse(@Nullable CourseBean course);

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static LiveItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveItemCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveItemCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_course, null, false, component);
  }

  public static LiveItemCourseBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveItemCourseBinding)bind(component, view, R.layout.live_item_course);
  }
}
