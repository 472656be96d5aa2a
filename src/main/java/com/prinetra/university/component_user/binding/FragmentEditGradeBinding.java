/*
 * Exposes the views of the user_fragment_edit_grade layout: two EditText fields, two LinearLayout
 * containers, two RecyclerView lists and seven TextViews. No bindable variable or callback is
 * declared, so callers read and wire these public fields directly. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind, producing the concrete binding for the layout. The fields are assigned
 * once in the constructor and are final.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_user.R;

/**
 * Each field is final and annotated NonNull, so every view must exist in the layout for binding to
 * succeed.
 */
public abstract class FragmentEditGradeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  /**
   * Views arrive in the order of the parameter list and are stored once. Nothing here rebinds them
   * afterwards.
   */
  protected FragmentEditGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirst, EditText etSecond, LinearLayout layoutFirst, LinearLayout layoutSecond,
      RecyclerView rvFirst, RecyclerView rvSecond, TextView tvFirst, TextView tvSecond,
      TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
  }

  @NonNull
  public static FragmentEditGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent lets the root take that parent's layout params even when attachToParent
    // is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is also added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_edit_grade, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with a null parent, so the root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_edit_grade, null, false, component);
  }

  public static FragmentEditGradeBinding bind(@NonNull View view) {
    // For a fragment view that was already inflated from user_fragment_edit_grade.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is user_fragment_edit_grade.
    return (FragmentEditGradeBinding)ViewDataBinding.bind(component, view, R.layout.user_fragment_edit_grade);
  }
}
