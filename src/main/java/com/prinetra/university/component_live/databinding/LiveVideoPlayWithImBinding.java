/*
 * Declares the binding for a screen that places a video frame and a chat frame inside a content
 * frame. It holds two bindable inputs: a lesson chat bean and a title bean. Callers inflate
 * live_activity_live_video_play_with_im or bind an existing root, then set the two beans.
 * LiveVideoPlayWithImBindingImpl turns the beans into data for an included title bar and an
 * included lesson layout.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LessonIMBean;

public abstract class LiveVideoPlayWithImBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentIm;

  @NonNull
  public final FrameLayout fragmentVideo;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Raw lesson chat data. The subclass converts it with LessonIMGeneralBindBean.createBean before
   * passing it to the included lesson layout.
   */
  @Bindable
  protected LessonIMBean mLessonIM;

  /**
   * Passed unchanged to the included title bar.
   */
  @Bindable
  protected TitleCommonBean mTitleBean;

  /**
   * The parameter order is fragmentIm, fragmentVideo, contentFrame, and the subclass passes slots
   * 5, 4 and 1 in that order. Swapping arguments would bind the wrong frames.
   */
  protected LiveVideoPlayWithImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentIm, FrameLayout fragmentVideo, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentIm = fragmentIm;
    this.fragmentVideo = fragmentVideo;
    this.contentFrame = contentFrame;
  }

  public abstract void setLessonIM(@Nullable LessonIMBean lessonIM);

  @Nullable
  public LessonIMBean getLessonIM() {
    return mLessonIM;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static LiveVideoPlayWithImBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component from DataBindingUtil.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVideoPlayWithImBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateView(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVideoPlayWithImBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths and bindView must name the same layout resource.
    return ViewDataBinding.<LiveVideoPlayWithImBinding>inflateInternal(inflater, R.layout.live_activity_live_video_play_with_im, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LiveVideoPlayWithImBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveVideoPlayWithImBinding>inflateInternal(inflater, R.layout.live_activity_live_video_play_with_im, null, false, component);
  }

  public static LiveVideoPlayWithImBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoPlayWithImBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of that layout, because the result is cast directly to this type.
    return (LiveVideoPlayWithImBinding)bind(component, view, R.layout.live_activity_live_video_play_with_im);
  }
}
