/*
 * Holds four views of the find_dynamic_detail_header_clockin layout, an image, a FindClockInView
 * and two text views, and offers static ways to inflate that layout or bind an existing view of
 * it. Convenience overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. Concrete views arrive through the protected constructor and stay fixed from then
 * on.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.ui.custom.FindClockInView;

public abstract class FindDynamicDetailHeaderClockinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FindClockInView clockinView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are stored in order. Because tvTitle and tvTime share a type, a subclass that swaps
   * them would still compile but would fill the wrong fields.
   */
  protected FindDynamicDetailHeaderClockinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, FindClockInView clockinView,
      TextView tvTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.clockinView = clockinView;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FindDynamicDetailHeaderClockinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindDynamicDetailHeaderClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindDynamicDetailHeaderClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_dynamic_detail_header_clockin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindDynamicDetailHeaderClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_dynamic_detail_header_clockin, null, false, component);
  }

  public static FindDynamicDetailHeaderClockinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindDynamicDetailHeaderClockinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from find_dynamic_detail_header_clockin.
    return (FindDynamicDetailHeaderClockinBinding)ViewDataBinding.bind(component, view, R.layout.find_dynamic_detail_header_clockin);
  }
}
