/*
 * Abstract binding for raise_item_video_record. It holds a cover image and a delete image, four
 * TextViews for title, duration, size and time, a divider view, and a nested
 * RaiseLayoutRemoveBinding for an included layout. The constructor stores each reference and
 * registers the nested binding as contained by this one. Instances come from the static bind and
 * inflate overloads, which use the default binding component unless one is given and cast the
 * library's result to this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class RaiseItemVideoRecordBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final ImageView deleteImage;

  /**
   * A binding rather than a view, so the included layout's own views are reached through
   * videoInfo's fields.
   */
  @androidx.annotation.NonNull
  public final RaiseLayoutRemoveBinding videoInfo;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView durationText;

  @androidx.annotation.NonNull
  public final TextView sizeText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Parameters are positional, and the nested binding comes third, between the two images and the
   * text views.
   */
  protected RaiseItemVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView deleteImage, RaiseLayoutRemoveBinding videoInfo,
      TextView titleText, TextView durationText, TextView sizeText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.deleteImage = deleteImage;
    this.videoInfo = videoInfo;
    // Marks this binding as the container of videoInfo, so a rebind requested by the inner binding
    // goes through this outer one. It runs right after the assignment so the registered object is
    // the stored field.
    setContainedBinding(this.videoInfo);
    this.titleText = titleText;
    this.durationText = durationText;
    this.sizeText = sizeText;
    this.timeText = timeText;
    this.divider = divider;
  }

  public static RaiseItemVideoRecordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseItemVideoRecordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from raise_item_video_record.
    return (RaiseItemVideoRecordBinding) ViewDataBinding.bind(component, view, R.layout.raise_item_video_record);
  }

  @androidx.annotation.NonNull
  public static RaiseItemVideoRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RaiseItemVideoRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RaiseItemVideoRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (RaiseItemVideoRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_video_record, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RaiseItemVideoRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller places the returned root.
    return (RaiseItemVideoRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_video_record, null, false, component);
  }
}
