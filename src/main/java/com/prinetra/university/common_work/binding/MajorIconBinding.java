/*
 * Abstract binding for common_item_major_icon. It exposes no view references, only two bindable
 * variables: a primitive selected flag and a name string. Static bind and inflate overloads route
 * to the data binding library with the layout id, using the default component unless one is
 * supplied. The concrete binding implements the two setters.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class MajorIconBinding extends ViewDataBinding {
  /**
   * A primitive, so it defaults to false and can never be null, unlike the boxed Boolean in
   * ChoiceSubject2Binding.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected String name;

  /**
   * Takes no views, so callers reach the layout only through getRoot and the two variables.
   */
  protected MajorIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MajorIconBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorIconBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from common_item_major_icon.
    return (MajorIconBinding) ViewDataBinding.bind(component, view, R.layout.common_item_major_icon);
  }

  @androidx.annotation.NonNull
  public static MajorIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MajorIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload, which performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MajorIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MajorIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_major_icon, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MajorIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MajorIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_major_icon, null, false, component);
  }

  /**
   * Uses the is prefix for a boolean getter. It returns false until the concrete setSelected
   * writes true to the field.
   */
  public boolean isSelected() {
    return selected;
  }

  @androidx.annotation.Nullable
  public String getName() {
    return name;
  }

  public abstract void setSelected(boolean selected);

  /**
   * Implemented by the concrete binding. getName returns null until a name has been stored.
   */
  public abstract void setName(@androidx.annotation.Nullable String name);
}
