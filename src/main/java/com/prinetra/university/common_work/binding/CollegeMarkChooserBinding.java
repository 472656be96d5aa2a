/*
 * Abstract data-binding base for the college mark chooser dialog, holding a list, a text and a
 * divider view that are assigned once at construction. The static inflate and bind overloads all
 * reach ViewDataBinding with R.layout.dialog_college_mark_chooser, which creates the concrete
 * binding. The non-deprecated overloads supply DataBindingUtil's default component. No bindable
 * variables are declared, so callers work with the views directly.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.common_work.R;

/**
 * Base binding of dialog_college_mark_chooser: the list of marks, the confirm text and the
 * background view. Its concrete class is MarkSheetBinding.
 */
public abstract class CollegeMarkChooserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Held as a plain View, so only View methods such as visibility and click handling are available
   * through this field.
   */
  @NonNull
  public final View divider;

  /**
   * Called by the concrete binding with views it has already found; no view is looked up here.
   */
  protected CollegeMarkChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.divider = divider;
  }

  @NonNull
  public static CollegeMarkChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollegeMarkChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dialog view is added to root or only given root's layout
    // params.
    return ViewDataBinding.<CollegeMarkChooserBinding>inflateInternal(inflater, R.layout.dialog_college_mark_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static CollegeMarkChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollegeMarkChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CollegeMarkChooserBinding>inflateInternal(inflater, R.layout.dialog_college_mark_chooser, null, false, component);
  }

  public static CollegeMarkChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeMarkChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_college_mark_chooser view instead of inflating a new one.
    return (CollegeMarkChooserBinding) bind(component, view, R.layout.dialog_college_mark_chooser);
  }
}
