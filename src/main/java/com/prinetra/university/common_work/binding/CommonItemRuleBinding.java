/*
 * Wraps the common_item_rule layout and exposes its two TextViews, ruleTitle and ruleContent, as
 * final fields. The static methods create an instance either by inflating the layout or by binding
 * an existing view. The ones without a component argument pass DataBindingUtil's default component
 * to the @Deprecated overloads, which call ViewDataBinding with R.layout.common_item_rule and cast
 * the result.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonItemRuleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView ruleTitle;

  @androidx.annotation.NonNull
  public final TextView ruleContent;

  /**
   * Both TextViews are taken as supplied by the subclass, title first and then content; because
   * the types match, swapping the arguments would compile but swap the fields.
   */
  protected CommonItemRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ruleTitle, TextView ruleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleTitle = ruleTitle;
    this.ruleContent = ruleContent;
  }

  public static CommonItemRuleBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemRuleBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CommonItemRuleBinding)ViewDataBinding.bind(component, view, R.layout.common_item_rule);
  }

  @androidx.annotation.NonNull
  public static CommonItemRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent through ViewDataBinding to LayoutInflater; with
   * attachToParent true, the returned binding's root is already a child of parent.
   */
  @androidx.annotation.NonNull
  public static CommonItemRuleBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemRuleBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (CommonItemRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_rule, parent, attachToParent, component);
  }

  /**
   * This is the path inflate() reaches; the null parent and false flag mean the root is returned
   * unattached.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CommonItemRuleBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (CommonItemRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_rule, null, false, component);
  }
}
