/*
 * Declares the single text view and the score variable of the art_item_enrollment_category layout,
 * plus factories that inflate or bind it. setScore is abstract, so a concrete subclass decides how
 * a new ArtCollegeScore reaches categoryText, and getScore only reads the protected field that
 * subclass writes. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and load R.layout.art_item_enrollment_category through
 * ViewDataBinding.inflateInternal.
 */
package com.prinetra.university.component_art.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtCollegeScore;

public abstract class ItemEnrollmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @Bindable
  protected ArtCollegeScore score;

  /**
   * The subclass resolves categoryText from the layout before calling this constructor.
   */
  protected ItemEnrollmentCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
  }

  public abstract void setScore(@Nullable ArtCollegeScore score);

  @Nullable
  public ArtCollegeScore getScore() {
    return score;
  }

  @NonNull
  public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ItemEnrollmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_enrollment_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ItemEnrollmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_enrollment_category, null, false, component);
  }

  public static ItemEnrollmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnrollmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from art_item_enrollment_category for the
    // cast to hold.
    return (ItemEnrollmentCategoryBinding)ViewDataBinding.bind(component, view, R.layout.art_item_enrollment_category);
  }
}
