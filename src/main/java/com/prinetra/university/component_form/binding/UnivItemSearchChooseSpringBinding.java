/*
 * Holds the three views of form_univ_item_search_choose_spring: two ImageViews and one TextView.
 * Static factories inflate that layout or attach to a view already inflated from it. It has no
 * bindable variables, so callers set text and images on these fields themselves. Simple factories
 * pass DataBindingUtil's default component to deprecated component-taking variants. Those variants
 * call bind or inflateInternal with this layout's id.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class UnivItemSearchChooseSpringBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Keeps the references the library located and changes none of them.
   */
  protected UnivItemSearchChooseSpringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  public static UnivItemSearchChooseSpringBinding bindView(@androidx.annotation.NonNull View view) {
    // Falls back to the default component, which is null when none was set.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivItemSearchChooseSpringBinding bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id lets the library construct the matching subclass, and the cast narrows its
    // ViewDataBinding result.
    return (UnivItemSearchChooseSpringBinding)bind(bindingComponent, view, R.layout.form_univ_item_search_choose_spring);
  }

  @androidx.annotation.NonNull
  public static UnivItemSearchChooseSpringBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored at inflation.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UnivItemSearchChooseSpringBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the view is also added to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UnivItemSearchChooseSpringBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (UnivItemSearchChooseSpringBinding)inflateInternal(inflater, R.layout.form_univ_item_search_choose_spring, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UnivItemSearchChooseSpringBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent and a false attach flag return a detached root view.
    return (UnivItemSearchChooseSpringBinding)inflateInternal(inflater, R.layout.form_univ_item_search_choose_spring, null, false, bindingComponent);
  }
}
