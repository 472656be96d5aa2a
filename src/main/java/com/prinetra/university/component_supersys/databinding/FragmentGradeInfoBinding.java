/*
 * Gives typed access to the supersys_fragment_grade_info layout. Three ItemEditText inputs, a
 * comment LinearLayout and a summary TextView are exposed as final fields. Four bindable
 * variables, checkedFlag, gradeInfo, enabledFlag and text, sit behind abstract setters with plain
 * getters. Callers obtain an instance from an inflate or bind factory, then set the variables, and
 * the concrete subclass decides which views each setter updates and when. The getters return the
 * stored field as is, so each reports null until its setter has run.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.view.ItemEditText;

public abstract class FragmentGradeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemEditText inputOne;

  @NonNull
  public final ItemEditText inputTwo;

  @NonNull
  public final ItemEditText inputThree;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView summaryText;

  /**
   * A boxed Boolean, so a setter may store null as a value distinct from false.
   */
  @Bindable
  protected Boolean checkedFlag;

  /**
   * The bean backing this form. It is held by reference, and the getter hands back the same object
   * that was set.
   */
  @Bindable
  protected SuperSysGradeInfoBean gradeInfo;

  @Bindable
  protected Boolean enabledFlag;

  /**
   * A plain String variable with no observable wrapper. A change reaches the views only through
   * setText.
   */
  @Bindable
  protected String text;

  protected FragmentGradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEditText inputOne, ItemEditText inputTwo, ItemEditText inputThree,
      LinearLayout commentLayout, TextView summaryText) {
    // Stores the views as the subclass resolved them from the inflated tree. This class does no
    // lookup of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.commentLayout = commentLayout;
    this.summaryText = summaryText;
  }

  public abstract void setCheckedFlag(@Nullable Boolean checkedFlag);

  @Nullable
  public Boolean getCheckedFlag() {
    return checkedFlag;
  }

  public abstract void setGradeInfo(@Nullable SuperSysGradeInfoBean gradeInfo);

  @Nullable
  public SuperSysGradeInfoBean getGradeInfo() {
    return gradeInfo;
  }

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

  @Nullable
  public Boolean getEnabledFlag() {
    return enabledFlag;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static FragmentGradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No root and no attach: the two-argument overload passes null and false to inflateInternal.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one-argument form fill the deprecated component parameter with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_grade_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentGradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_grade_info, null, false, bindingComponent);
  }

  public static FragmentGradeInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGradeInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding that was looked up for view under this layout id.
    return (FragmentGradeInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.supersys_fragment_grade_info);
  }
}
