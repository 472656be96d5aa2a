/*
 * Declares the binding type for the univ_item_enroll_score_data_noenroll layout, exposing its
 * single TextView as noEnrollText. Every inflate overload ends in inflateInternal with that layout
 * id, and both bind overloads end in ViewDataBinding.bind. Overloads without a component argument
 * fill one in from DataBindingUtil.getDefaultComponent(). The constructor is protected, so
 * instances come from these factories or from a concrete subclass.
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

public abstract class EnrollScoreNoEnrollBinding extends ViewDataBinding {
  @NonNull
  public final TextView noEnrollText;

  /**
   * The TextView is assigned once here and is final, so callers can keep the reference for the
   * binding's lifetime.
   */
  protected EnrollScoreNoEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noEnrollText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noEnrollText = noEnrollText;
  }

  @NonNull
  public static EnrollScoreNoEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes no parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnrollScoreNoEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnrollScoreNoEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<EnrollScoreNoEnrollBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_data_noenroll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnrollScoreNoEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnrollScoreNoEnrollBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_data_noenroll, null, false, component);
  }

  public static EnrollScoreNoEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnrollScoreNoEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from univ_item_enroll_score_data_noenroll.
    return (EnrollScoreNoEnrollBinding)bind(component, view, R.layout.univ_item_enroll_score_data_noenroll);
  }
}
