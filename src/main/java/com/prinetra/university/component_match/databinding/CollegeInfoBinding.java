/*
 * Defines the binding contract for the match_item_college_info layout: two bindable strings, a
 * left and a right text. Concrete setters live in a subclass, and the static inflate and bind
 * methods all delegate to ViewDataBinding with this layout id. The short overloads fill in the
 * default binding component.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;

/**
 * Base type callers use; instances come from inflate or bind, and the subclass implements the
 * setters.
 */
public abstract class CollegeInfoBinding extends ViewDataBinding {


  /**
   * Held here so the getters can return it; the subclass's setters write it and schedule a rebind.
   */
  @androidx.databinding.Bindable
  protected String leftText;


  @androidx.databinding.Bindable
  protected String rightText;


  protected CollegeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount
);
  }


  /**
   * Each setter is implemented in the subclass, which marks the value dirty and requests a rebind
   * rather than updating the view at once.
   */
  public abstract void setLeftText(@androidx.annotation.Nullable String leftText);


  public abstract void setRightText(@androidx.annotation.Nullable String rightText);


  @androidx.annotation.Nullable
  public String getLeftText() {
    return leftText;
  }


  @androidx.annotation.Nullable
  public String getRightText() {
    return rightText;
  }


  /**
   * Inflates the layout with the default component; with attachToRoot true the view is added to
   * root.
   */
  @androidx.annotation.NonNull
  public static CollegeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @androidx.annotation.NonNull
  public static CollegeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  public static CollegeInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Every inflate overload ends here with the layout id match_item_college_info fixed, so it
   * always yields a binding for that layout.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static CollegeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_college_info, root, attachToRoot, component);
  }


  @androidx.annotation.NonNull
  @Deprecated
  public static CollegeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_college_info, null, false, component);
  }


  /**
   * The cast relies on the view having been inflated from match_item_college_info.
   */
  @Deprecated
  public static CollegeInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (CollegeInfoBinding)ViewDataBinding.bind(component, view, R.layout.match_item_college_info);
  }
}
