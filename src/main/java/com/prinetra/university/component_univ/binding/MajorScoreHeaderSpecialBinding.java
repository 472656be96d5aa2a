/*
 * Declares the binding type for the univ_item_major_score_header_special layout, exposing a header
 * LinearLayout and a TextView as final fields. Each inflate overload funnels into inflateInternal
 * with that layout id, and the bind overloads funnel into ViewDataBinding.bind. Overloads that
 * lack a component argument use DataBindingUtil.getDefaultComponent(), so callers normally need
 * only the inflater or the view.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class MajorScoreHeaderSpecialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  protected MajorScoreHeaderSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView headerText) {
    // The local field count is passed straight to ViewDataBinding and fixes how many observed
    // slots the binding has.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerText = headerText;
  }

  @NonNull
  public static MajorScoreHeaderSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the result is a
    // detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorScoreHeaderSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorScoreHeaderSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root and root's layout parameters apply; a null
    // root leaves the view detached.
    return ViewDataBinding.<MajorScoreHeaderSpecialBinding>inflateInternal(inflater, R.layout.univ_item_major_score_header_special, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MajorScoreHeaderSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MajorScoreHeaderSpecialBinding>inflateInternal(inflater, R.layout.univ_item_major_score_header_special, null, false, component);
  }

  public static MajorScoreHeaderSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorScoreHeaderSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from univ_item_major_score_header_special.
    return (MajorScoreHeaderSpecialBinding)bind(component, view, R.layout.univ_item_major_score_header_special);
  }
}
