/*
 * Declares the typed handle for the consult_fragment_consult_going_operate layout. It exposes an
 * EditText, three icon and text controls, several frame and linear layouts, and a ViewStub wrapped
 * in audioStub. It has no bindable variables, so callers wire behaviour through the final view
 * fields directly. inflate builds the tree from the layout and bind attaches to a view already
 * inflated from it. The shorter overloads supply the default binding component and delegate to a
 * longer one.
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.prinetra.university.component_consult.R;

public abstract class FragmentConsultGoingOperateBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView inputTypeIcon;

  @NonNull
  public final ImageView moreOperateIcon;

  @NonNull
  public final FrameLayout cameraLayout;

  @NonNull
  public final FrameLayout galleryLayout;

  @NonNull
  public final LinearLayout moreOperateLayout;

  @NonNull
  public final FrameLayout operateAudioLayout;

  @NonNull
  public final TextView sendTextView;

  /**
   * Wraps a ViewStub. Until the stub is inflated, the proxy holds no inflated view or binding, so
   * the views behind it cannot be reached through audioStub before that.
   */
  @NonNull
  public final ViewStubProxy audioStub;

  /**
   * The subclass passes 0 as the local field count, because this layout observes no fields.
   */
  protected FragmentConsultGoingOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView inputTypeIcon, ImageView moreOperateIcon,
      FrameLayout cameraLayout, FrameLayout galleryLayout, LinearLayout moreOperateLayout,
      FrameLayout operateAudioLayout, TextView sendTextView, ViewStubProxy audioStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputTypeIcon = inputTypeIcon;
    this.moreOperateIcon = moreOperateIcon;
    this.cameraLayout = cameraLayout;
    this.galleryLayout = galleryLayout;
    this.moreOperateLayout = moreOperateLayout;
    this.operateAudioLayout = operateAudioLayout;
    this.sendTextView = sendTextView;
    this.audioStub = audioStub;
  }

  @NonNull
  public static FragmentConsultGoingOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultGoingOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsultGoingOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_fragment_consult_going_operate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsultGoingOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root attached to no parent, and the caller must place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_fragment_consult_going_operate, null, false, component);
  }

  public static FragmentConsultGoingOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultGoingOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from consult_fragment_consult_going_operate.
    return (FragmentConsultGoingOperateBinding)bind(component, view, R.layout.consult_fragment_consult_going_operate);
  }
}
