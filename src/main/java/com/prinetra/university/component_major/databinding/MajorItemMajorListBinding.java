/*
 * Abstract binding for the major_item_major_list layout that carries only the bindable
 * majorCategory. Unlike the other item bindings here it exposes no view fields, so the name view
 * is held privately by the subclass. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.major_item_major_list, and the bind overloads reach ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is given. Callers set the
 * category through setMajorCategory after creating the binding.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.component_major.R;

public abstract class MajorItemMajorListBinding extends ViewDataBinding {
  @Bindable
  protected MajorCategory majorCategory;

  /**
   * No views are passed up; the subclass keeps its own references.
   */
  protected MajorItemMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which marks the category dirty and schedules a rebind that writes
   * its name.
   */
  public abstract void setMajorCategory(@Nullable MajorCategory majorCategory);

  @Nullable
  public MajorCategory getMajorCategory() {
    // Returns null until a category has been set.
    return majorCategory;
  }

  @NonNull
  public static MajorItemMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorItemMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MajorItemMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and root only supplies layout params when
    // attachToRoot is false.
    return ViewDataBinding.<MajorItemMajorListBinding>inflateInternal(inflater, R.layout.major_item_major_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MajorItemMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MajorItemMajorListBinding>inflateInternal(inflater, R.layout.major_item_major_list, null, false, component);
  }

  public static MajorItemMajorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorItemMajorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from major_item_major_list.
    return (MajorItemMajorListBinding) ViewDataBinding.bind(component, view, R.layout.major_item_major_list);
  }
}
