/*
 * Abstract data-binding base for the common_activity_video_play layout. It keeps a reference to
 * the frame that holds the fragment and the current TitleCommonBean, while a concrete subclass
 * supplies setTitleCommonBean and the binding logic. Every static factory delegates to the
 * DataBinding library: inflate goes through inflateInternal with this layout's id, and bind goes
 * through ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.prinetra.university.common_work.binding;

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
import com.prinetra.university.common_work.R;

/**
 * Base binding of common_activity_video_play: the title bar include, bound to titleCommonBean, over
 * the frame that holds the player fragment. Its concrete class is TitleBarFragmentBinding.
 */
public abstract class VideoPlayBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the library found in the inflated layout, so it
   * is the same FrameLayout for the life of the binding.
   */
  @NonNull
  public final FrameLayout layoutFragment;

  @Bindable
  protected TitleCommonBean mTitleCommonBean;

  /**
   * _localFieldCount is the number of observable fields the ViewDataBinding base class tracks for
   * this layout.
   */
  protected VideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFragment = layoutFragment;
  }

  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    return mTitleCommonBean;
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with a non-null root and false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<VideoPlayBinding>inflateInternal(inflater, R.layout.common_activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<VideoPlayBinding>inflateInternal(inflater, R.layout.common_activity_video_play, null, false, component);
  }

  public static VideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout inflated from
    // common_activity_video_play.
    return (VideoPlayBinding) bind(component, view, R.layout.common_activity_video_play);
  }
}
