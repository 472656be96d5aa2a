/*
 * Declares the binding for the live video appointment fragment layout. It holds six views (a cover
 * image and five text views) and four bindable variables: a position, a title, a lesson IM bean
 * and a click presenter. The concrete subclass implements the four setters, and the getters here
 * only return the fields as they stand. The static inflate and bind methods either inflate
 * live_fragment_live_video_appointment or attach to a view already inflated from it, and return
 * this type.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LessonIMBean;

public abstract class LiveVideoAppointmentBinding extends ViewDataBinding {
  /**
   * Position is a boxed Integer, so it can hold null.
   */
  @androidx.databinding.Bindable
  protected Integer mPosition;
  @androidx.databinding.Bindable
  protected String mTitle;
  @androidx.databinding.Bindable
  protected LessonIMBean mLessonIM;
  @androidx.databinding.Bindable
  protected ClickCallback mPresenter;
  /**
   * The view fields are final and are set once in the constructor from the views the subclass
   * maps.
   */
  @androidx.annotation.NonNull
  public final ImageView coverImage;
  @androidx.annotation.NonNull
  public final TextView titleView;
  @androidx.annotation.NonNull
  public final TextView teacherView;
  @androidx.annotation.NonNull
  public final TextView priceView;
  @androidx.annotation.NonNull
  public final TextView dateView;
  @androidx.annotation.NonNull
  public final TextView statusView;

  /**
   * The views arrive already resolved from the layout, so this constructor only passes on the
   * field count and stores the views.
   */
  protected LiveVideoAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView titleView, TextView teacherView,
      TextView priceView, TextView dateView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.teacherView = teacherView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.statusView = statusView;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable ClickCallback presenter);

  public abstract void setLessonIM(@androidx.annotation.Nullable LessonIMBean lessonIM);

  public abstract void setTitle(@androidx.annotation.Nullable String title);

  public abstract void setPosition(@androidx.annotation.Nullable Integer position);

  @androidx.annotation.Nullable
  public ClickCallback getPresenter() {
    // Returns the field as it stands, or null until a value is stored.
    return mPresenter;
  }

  @androidx.annotation.Nullable
  public LessonIMBean getLessonIM() {
    return mLessonIM;
  }

  @androidx.annotation.Nullable
  public String getTitle() {
    return mTitle;
  }

  @androidx.annotation.Nullable
  public Integer getPosition() {
    // Returns the boxed position; callers must allow for null before unboxing.
    return mPosition;
  }

  @androidx.annotation.NonNull
  public static LiveVideoAppointmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortcut that uses the default DataBindingComponent and no parent view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LiveVideoAppointmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes straight through with the default component. root may be null when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveVideoAppointmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The component is typed as Object and is handed to inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_video_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveVideoAppointmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_video_appointment, null, false, component);
  }

  public static LiveVideoAppointmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoAppointmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Gets the binding for a view inflated from this layout and casts it to this type.
    return (LiveVideoAppointmentBinding)ViewDataBinding.bind(component, view, R.layout.live_fragment_live_video_appointment);
  }
}
