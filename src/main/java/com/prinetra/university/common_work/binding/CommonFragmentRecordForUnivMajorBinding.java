/*
 * Holds the single RecyclerView of the common_fragment_record_for_univ_major layout as a final
 * field and provides the standard static entry points for it. Inflation and binding both run
 * through ViewDataBinding with this layout's resource id. Each result is cast to this abstract
 * type, so callers receive whichever subclass ViewDataBinding creates for that layout, viewed
 * through this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class CommonFragmentRecordForUnivMajorBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView majorList;

  protected CommonFragmentRecordForUnivMajorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView majorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.majorList = majorList;
  }

  /**
   * Binds to an existing view using the default component; the view must come from
   * common_fragment_record_for_univ_major for the cast in bindWithComponent to hold.
   */
  public static CommonFragmentRecordForUnivMajorBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentRecordForUnivMajorBinding bindWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (CommonFragmentRecordForUnivMajorBinding)ViewDataBinding.bind(component, view, R.layout.common_fragment_record_for_univ_major);
  }

  /**
   * Same as inflateWithComponent with the default component: there is no parent and no attaching,
   * so the root gets no layout parameters from a parent.
   */
  @androidx.annotation.NonNull
  public static CommonFragmentRecordForUnivMajorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommonFragmentRecordForUnivMajorBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonFragmentRecordForUnivMajorBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (CommonFragmentRecordForUnivMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_record_for_univ_major, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonFragmentRecordForUnivMajorBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (CommonFragmentRecordForUnivMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_record_for_univ_major, null, false, component);
  }
}
