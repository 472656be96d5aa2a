/*
 * Abstract binding for the major_item_major layout. It holds the category name TextView and the
 * bindable majorCategory that a subclass renders into it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.major_item_major, and the bind overloads end in
 * ViewDataBinding.bind. Where no component is passed, DataBindingUtil.getDefaultComponent() is
 * supplied. A caller inflates or binds a view, then calls setMajorCategory to show a category.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.component_major.R;

public abstract class MajorItemMajorBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @Bindable
  protected MajorCategory majorCategory;

  protected MajorItemMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  /**
   * The concrete subclass stores the category, marks it dirty and schedules a rebind that writes
   * its name into categoryName.
   */
  public abstract void setMajorCategory(@Nullable MajorCategory majorCategory);

  @Nullable
  public MajorCategory getMajorCategory() {
    // Returns the last value passed to setMajorCategory, or null before any call.
    return majorCategory;
  }

  @NonNull
  public static MajorItemMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorItemMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MajorItemMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MajorItemMajorBinding>inflateInternal(inflater, R.layout.major_item_major, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MajorItemMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML's root layout params are not resolved against a container.
    return ViewDataBinding.<MajorItemMajorBinding>inflateInternal(inflater, R.layout.major_item_major, null, false, component);
  }

  public static MajorItemMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorItemMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id, so the view must come from
    // major_item_major for the cast to hold.
    return (MajorItemMajorBinding) ViewDataBinding.bind(component, view, R.layout.major_item_major);
  }
}
