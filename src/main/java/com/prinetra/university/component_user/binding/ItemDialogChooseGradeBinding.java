/*
 * Declares the binding for the user_item_dialog_choose_grade row: one background view handle and
 * two bindable strings, gradeValue and gradeName. Each has a getter and an abstract setter that a
 * subclass implements to store the value and refresh the row. The static inflate and bind
 * factories follow the same pattern as the other bindings, forwarding to ViewDataBinding with this
 * layout id and DataBindingUtil's default component when none is given.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_user.R;

public abstract class ItemDialogChooseGradeBinding extends ViewDataBinding {
  /**
   * A handle to the layout's view that is exposed as background, so callers can reach it without
   * looking it up.
   */
  @NonNull
  public final View background;

  /**
   * Written by the subclass setter and returned unchanged by getGradeValue; it stays null until
   * set.
   */
  @Bindable
  protected String gradeValue;

  /**
   * Kept independently of gradeValue; setting one does not change the other.
   */
  @Bindable
  protected String gradeName;

  protected ItemDialogChooseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  /**
   * Implementations must both store the value and arrange for the layout to be rebound.
   */
  public abstract void setGradeValue(@Nullable String gradeValue);

  @Nullable
  public String getGradeValue() {
    return gradeValue;
  }

  public abstract void setGradeName(@Nullable String gradeName);

  @Nullable
  public String getGradeName() {
    return gradeName;
  }

  @NonNull
  public static ItemDialogChooseGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to an ItemDialogChooseGradeBinding subclass.
    return (ItemDialogChooseGradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_dialog_choose_grade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params applied.
    return (ItemDialogChooseGradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_dialog_choose_grade, null, false, component);
  }

  public static ItemDialogChooseGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogChooseGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from user_item_dialog_choose_grade.
    return (ItemDialogChooseGradeBinding)ViewDataBinding.bind(component, view, R.layout.user_item_dialog_choose_grade);
  }
}
