/*
 * Exposes the id-bearing views of consult_activity_consult_going: the root InterceptViewGroup, the
 * chat and operate containers, and the audio status area with its level image and two texts. It
 * also carries one bindable TitleCommonBean variable. setTitleBean is abstract, so the concrete
 * binding decides how the bean reaches the views, while getTitleBean only reads the stored field.
 * The static inflate and bind overloads all resolve to this one layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.view.InterceptViewGroup;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_consult.R;

public abstract class ConsultGoingBinding extends ViewDataBinding {
  @NonNull
  public final InterceptViewGroup layoutMain;

  @NonNull
  public final ImageView ivAudioLevel;

  @NonNull
  public final FrameLayout layoutAudioStatus;

  @NonNull
  public final FrameLayout layoutChat;

  @NonNull
  public final FrameLayout layoutOperate;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvAudioValue;

  /**
   * ConsultGoingBindingImpl stores the bean here and hands it to the included title bar on the
   * next binding pass.
   */
  @Bindable
  protected TitleCommonBean mTitleBean;

  /**
   * Each view argument arrives already cast from the mapped binding slots. No field is looked up
   * again after construction.
   */
  protected ConsultGoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptViewGroup layoutMain, ImageView ivAudioLevel, FrameLayout layoutAudioStatus,
      FrameLayout layoutChat, FrameLayout layoutOperate, TextView tvAudioStatus,
      TextView tvAudioValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.ivAudioLevel = ivAudioLevel;
    this.layoutAudioStatus = layoutAudioStatus;
    this.layoutChat = layoutChat;
    this.layoutOperate = layoutOperate;
    this.tvAudioStatus = tvAudioStatus;
    this.tvAudioValue = tvAudioValue;
  }

  /**
   * Implementations must store the bean and schedule a rebind for the change to reach the title
   * bar.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static ConsultGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsultGoingBinding>inflateInternal(inflater, R.layout.consult_activity_consult_going, root, attachToRoot, component);
  }

  @NonNull
  public static ConsultGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given parent layout params.
    return ViewDataBinding.<ConsultGoingBinding>inflateInternal(inflater, R.layout.consult_activity_consult_going, null, false, component);
  }

  public static ConsultGoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultGoingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes it came from consult_activity_consult_going.
    return (ConsultGoingBinding)bind(component, view, R.layout.consult_activity_consult_going);
  }
}
