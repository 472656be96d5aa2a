/*
 * Exposes seven TextViews of the univ_item_enroll_score_data_js layout as final fields. Static
 * methods either inflate that layout or bind an existing view. Overloads without a component
 * argument take DataBindingUtil's default component and forward to the overload that accepts one.
 * The inflate path calls ViewDataBinding.inflateInternal with this layout id, and the bind path
 * calls ViewDataBinding.bind with the same id. Instances of this abstract class come only from
 * those library calls.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class UnivItemEnrollScoreDataJsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvPici;

  @NonNull
  public final TextView tvMajorGroup01;

  @NonNull
  public final TextView tvMajorGroup02;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvLow;

  /**
   * Keeps the TextViews handed in by a concrete subclass, each in the field with the matching
   * name. The local field count is forwarded to the superclass.
   */
  protected UnivItemEnrollScoreDataJsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvType, TextView tvPici, TextView tvMajorGroup01,
      TextView tvMajorGroup02, TextView tvHigh, TextView tvAverage, TextView tvLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    this.tvPici = tvPici;
    this.tvMajorGroup01 = tvMajorGroup01;
    this.tvMajorGroup02 = tvMajorGroup02;
    this.tvHigh = tvHigh;
    this.tvAverage = tvAverage;
    this.tvLow = tvLow;
  }

  @NonNull
  public static UnivItemEnrollScoreDataJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnivItemEnrollScoreDataJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivItemEnrollScoreDataJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are passed as given, so the caller decides whether the
    // inflated view is attached to the parent.
    return ViewDataBinding.<UnivItemEnrollScoreDataJsBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_data_js, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnivItemEnrollScoreDataJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attaching returns a detached root that has no layout
    // parameters from a parent.
    return ViewDataBinding.<UnivItemEnrollScoreDataJsBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_data_js, null, false, component);
  }

  public static UnivItemEnrollScoreDataJsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivItemEnrollScoreDataJsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding for this layout id, and the returned binding is cast to this
    // type.
    return (UnivItemEnrollScoreDataJsBinding)bind(component, view, R.layout.univ_item_enroll_score_data_js);
  }
}
