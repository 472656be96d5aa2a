/*
 * Base binding for the touch state layout consult_item_touch_state. It exposes the root container
 * FrameLayout and one bindable string, and leaves setText to a subclass. The getter reads the
 * field mText, so a subclass setter has to store into mText for getText to see the value. The
 * static inflate and bind helpers wrap inflateInternal and bind for that layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.R;

public abstract class TouchStateBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  /**
   * The field is named mText, while the accessor pair is setText and getText. Code that reads or
   * writes the field directly must use this name.
   */
  @Bindable
  protected String mText;

  /**
   * The container view is passed in already located by the subclass and is stored as a public
   * final field, so callers can reach it without a lookup.
   */
  protected TouchStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Explicit-component variant. The two non-deprecated overloads reach this one or the next with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static TouchStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_touch_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TouchStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_touch_state, null, false, component);
  }

  @NonNull
  public static TouchStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TouchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TouchStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be inflated from consult_item_touch_state for this cast to hold.
    return (TouchStateBinding)bind(component, view, R.layout.consult_item_touch_state);
  }

  public static TouchStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
