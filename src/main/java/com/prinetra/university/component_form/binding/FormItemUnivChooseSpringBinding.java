/*
 * Gives typed access to the views of form_item_univ_choose_spring: two LinearLayouts, five
 * TextViews, an arrow ImageView and an AlwaysMarqueeTextView. It carries no bindable values, so it
 * does no data binding of its own, and the constructor only keeps the view references passed to
 * it. Static bind reuses an existing view tree, while the inflate variants create a new one from
 * the layout. Each variant uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class FormItemUnivChooseSpringBinding extends ViewDataBinding {
  // fields
  @NonNull
  public final LinearLayout layoutRoot;
  @NonNull
  public final TextView textOne;
  @NonNull
  public final TextView textTwo;
  @NonNull
  public final TextView textThree;
  @NonNull
  public final ImageView imageArrow;
  /**
   * Typed as AlwaysMarqueeTextView, so callers get that class's own methods without a cast.
   */
  @NonNull
  public final AlwaysMarqueeTextView marqueeText;
  @NonNull
  public final TextView textFour;
  @NonNull
  public final LinearLayout layoutSecond;
  @NonNull
  public final TextView textTag;

  // methods
  protected FormItemUnivChooseSpringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot, TextView textOne, TextView textTwo,
      TextView textThree, ImageView imageArrow,
      AlwaysMarqueeTextView marqueeText, TextView textFour, LinearLayout layoutSecond,
      TextView textTag) {
    // The views arrive already found in the layout and are stored in declaration order with no
    // null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.imageArrow = imageArrow;
    this.marqueeText = marqueeText;
    this.textFour = textFour;
    this.layoutSecond = layoutSecond;
    this.textTag = textTag;
  }
  // methods
  public static FormItemUnivChooseSpringBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FormItemUnivChooseSpringBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view was inflated from form_item_univ_choose_spring.
    return (FormItemUnivChooseSpringBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.form_item_univ_choose_spring);
  }
  // methods
  @NonNull
  public static FormItemUnivChooseSpringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  // methods
  @NonNull
  public static FormItemUnivChooseSpringBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // attachToRoot true adds the root to _root at once; false uses _root only for layout params.
    return inflateWithParentAndComponent(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FormItemUnivChooseSpringBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup _root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FormItemUnivChooseSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_choose_spring, _root, attachToRoot, _bindingComponent);
  }
  // methods
  @Deprecated
  @NonNull
  public static FormItemUnivChooseSpringBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Neither parent nor attach, so the root comes back detached.
    return (FormItemUnivChooseSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_choose_spring, null, false, _bindingComponent);
  }
}
