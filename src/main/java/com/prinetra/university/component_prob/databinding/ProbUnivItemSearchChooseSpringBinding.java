/*
 * Holds the icon and label views of the prob_univ_item_search_choose_spring layout and offers
 * static factories to bind an existing view or inflate a new one. Each factory ends in bind or
 * inflateInternal with that layout resource and casts the result to this type. The default binding
 * component is used unless one is passed explicitly. There are no bindable variables, so callers
 * set values on the views directly.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class ProbUnivItemSearchChooseSpringBinding extends ViewDataBinding {
  
  
  
  @NonNull
  public final ImageView icon;
  
  
  @NonNull
  public final TextView label;
  

  /**
   * The subclass supplies both views after locating them; _localFieldCount passes through
   * unchanged to the base class.
   */
  protected ProbUnivItemSearchChooseSpringBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView icon,  TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  
  
  /**
   * The cast in bindViewWithComponent relies on the view having been inflated from this layout.
   */
  public static ProbUnivItemSearchChooseSpringBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  
  
  @Deprecated
  public static ProbUnivItemSearchChooseSpringBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ProbUnivItemSearchChooseSpringBinding)bind(component, view, R.layout.prob_univ_item_search_choose_spring);
  }
  
  @NonNull
  public static ProbUnivItemSearchChooseSpringBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * If attachToParent is false, parent only supplies layout params and the caller must add the
   * view.
   */
  @NonNull
  public static ProbUnivItemSearchChooseSpringBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  
  @Deprecated
  @NonNull
  public static ProbUnivItemSearchChooseSpringBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (ProbUnivItemSearchChooseSpringBinding)inflateInternal(inflater,
        R.layout.prob_univ_item_search_choose_spring, parent, attachToParent, component);
  }
  
  /**
   * Passes a null parent and false, so the root gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ProbUnivItemSearchChooseSpringBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProbUnivItemSearchChooseSpringBinding)inflateInternal(inflater,
        R.layout.prob_univ_item_search_choose_spring, null, false, component);
  }

}
