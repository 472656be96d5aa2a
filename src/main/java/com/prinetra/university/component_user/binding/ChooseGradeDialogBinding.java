/*
 * Abstract binding for the user_dialog_choose_grade layout. It exposes the grade list and the
 * cancel text view and holds a bindable grade callback. Static inflate and bind methods return the
 * concrete binding that the data-binding library creates for that layout. A subclass implements
 * setGradeItem and the binding passes.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.R;

public abstract class ChooseGradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected ClickCallback gradeItem;

  protected ChooseGradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGrade, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrade = rvGrade;
    this.tvCancel = tvCancel;
  }

  @Nullable
  public ClickCallback getGradeItem() {
    return gradeItem;
  }

  /**
   * Abstract so the concrete binding decides how a new callback is stored and whether it triggers
   * a rebind.
   */
  public abstract void setGradeItem(@Nullable ClickCallback gradeItem);

  @NonNull
  public static ChooseGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass the default component and delegate to the variants that
    // take one explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached from any
    // view group.
    return ViewDataBinding.<ChooseGradeDialogBinding>inflateInternal(inflater, R.layout.user_dialog_choose_grade, null, false, component);
  }

  @NonNull
  public static ChooseGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params. With true, the
    // inflated view is added to it.
    return ViewDataBinding.<ChooseGradeDialogBinding>inflateInternal(inflater, R.layout.user_dialog_choose_grade, root, attachToRoot, component);
  }

  public static ChooseGradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseGradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by this layout id, then casts it to
    // this type.
    return (ChooseGradeDialogBinding)ViewDataBinding.bind(component, view, R.layout.user_dialog_choose_grade);
  }
}
