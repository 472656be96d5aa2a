/*
 * Holds the back image, divider view, ConstraintLayout root, push RelativeLayout and title text of
 * the find_setting layout, and provides static inflate and bind entry points. The root is exposed
 * as the public field rootLayout and is passed in by the subclass like the other views. Overloads
 * without a component add DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class FindSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout pushLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Each view is stored as given, so the argument order fixes which view ends up in which field.
   */
  protected FindSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, View lineView, ConstraintLayout rootLayout, RelativeLayout pushLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.lineView = lineView;
    this.rootLayout = rootLayout;
    this.pushLayout = pushLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static FindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_setting, null, false, component);
  }

  public static FindSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from find_setting.
    return (FindSettingBinding)ViewDataBinding.bind(component, view, R.layout.find_setting);
  }
}
