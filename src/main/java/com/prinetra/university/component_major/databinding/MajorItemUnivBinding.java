/*
 * Abstract binding for the major_item_univ layout. It exposes the college container LinearLayout
 * and the college name TextView, together with the bindable college bean of type
 * CategoryDetailBean.CollegeBean. setCollege is left abstract for a subclass to implement. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.major_item_univ, and the
 * bind overloads reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no
 * component is supplied.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.bean.CategoryDetailBean;

public abstract class MajorItemUnivBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collegeLayout;

  @NonNull
  public final TextView collegeNameTv;

  /**
   * Holds the bean handed to setCollege, which getCollege returns as is.
   */
  @Bindable
  protected CategoryDetailBean.CollegeBean college;

  protected MajorItemUnivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collegeLayout, TextView collegeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // collegeLayout and collegeNameTv are public, so callers can use them directly, for example to
    // attach listeners.
    this.collegeLayout = collegeLayout;
    this.collegeNameTv = collegeNameTv;
  }

  /**
   * Abstract, so how the bean reaches the views is decided by the implementing subclass.
   */
  public abstract void setCollege(@Nullable CategoryDetailBean.CollegeBean college);

  @Nullable
  public CategoryDetailBean.CollegeBean getCollege() {
    // Returns null before any college is set.
    return college;
  }

  @NonNull
  public static MajorItemUnivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorItemUnivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MajorItemUnivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML, and root only provides layout params when attachToRoot is
    // false.
    return ViewDataBinding.<MajorItemUnivBinding>inflateInternal(inflater, R.layout.major_item_univ, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MajorItemUnivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, root-level layout params in the XML are not resolved against a container.
    return ViewDataBinding.<MajorItemUnivBinding>inflateInternal(inflater, R.layout.major_item_univ, null, false, component);
  }

  public static MajorItemUnivBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorItemUnivBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from major_item_univ, since the cast depends on the layout id
    // lookup.
    return (MajorItemUnivBinding) ViewDataBinding.bind(component, view, R.layout.major_item_univ);
  }
}
