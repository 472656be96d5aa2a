/*
 * Typed binding for the hp_activity_announcement_detail layout. It exposes the container and two
 * text views as final fields and holds one bindable TitleCommonBean, whose setter a concrete
 * subclass must implement. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, using the default DataBindingComponent unless one
 * is passed.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.R;

public abstract class AnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * getTitleCommonBean returns this field, which stays null until an implementation of the setter
   * assigns it.
   */
  @Bindable
  protected TitleCommonBean titleCommonBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views arrive from the
   * subclass constructor in this order.
   */
  protected AnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @NonNull
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and, through the two-argument overload, no parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; when it is false, a given
    // parent only supplies layout parameters.
    return ViewDataBinding.<AnnouncementDetailBinding>inflateInternal(inflater, R.layout.hp_activity_announcement_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncementDetailBinding>inflateInternal(inflater, R.layout.hp_activity_announcement_detail, null, false, component);
  }

  public static AnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated hp_activity_announcement_detail layout.
    return (AnnouncementDetailBinding)bind(component, view, R.layout.hp_activity_announcement_detail);
  }
}
