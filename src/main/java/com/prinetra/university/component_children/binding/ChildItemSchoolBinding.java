/*
 * Abstract data-binding class for the child_item_school layout. It exposes a single text view as
 * the public final field schoolText, which a subclass passes in through the constructor. The
 * static helpers either inflate the layout or bind an already inflated root, then cast the
 * library's result to this type, which throws if the layout maps to another class.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

public abstract class ChildItemSchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView schoolText;

  /**
   * This stores the subclass's view reference as is, with no lookup or check here.
   */
  protected ChildItemSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView schoolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolText = schoolText;
  }

  /**
   * Uses the default binding component and an existing root, so nothing new is inflated.
   */
  public static ChildItemSchoolBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemSchoolBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ChildItemSchoolBinding)bind(bindingComponent, root, R.layout.child_item_school);
  }

  @NonNull
  public static ChildItemSchoolBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given params from a container.
    return inflateViewNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildItemSchoolBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemSchoolBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent decides whether the new root joins parent immediately.
    return (ChildItemSchoolBinding)inflateInternal(inflater, R.layout.child_item_school, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChildItemSchoolBinding inflateViewNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChildItemSchoolBinding)inflateInternal(inflater, R.layout.child_item_school, null, false, bindingComponent);
  }
}
