/*
 * Declares the binding type for the univ_item_recruit_header_group layout, exposing a header
 * LinearLayout and two TextViews for a title and a code. The inflate overloads all end in
 * inflateInternal with that layout id, and the bind overloads end in ViewDataBinding.bind. The
 * default data-binding component is used wherever the caller supplies none.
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

public abstract class RecruitHeaderGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView codeText;

  /**
   * titleText and codeText share a type, so a subclass that passes them in the wrong order still
   * compiles but wires each field to the other view.
   */
  protected RecruitHeaderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.codeText = codeText;
  }

  @NonNull
  public static RecruitHeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecruitHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecruitHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<RecruitHeaderGroupBinding>inflateInternal(inflater, R.layout.univ_item_recruit_header_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecruitHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecruitHeaderGroupBinding>inflateInternal(inflater, R.layout.univ_item_recruit_header_group, null, false, component);
  }

  public static RecruitHeaderGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecruitHeaderGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from univ_item_recruit_header_group.
    return (RecruitHeaderGroupBinding)bind(component, view, R.layout.univ_item_recruit_header_group);
  }
}
