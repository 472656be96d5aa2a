/*
 * Holds the nine views of form_item_spring_modify_major: a ConstraintLayout, two LinearLayouts and
 * six TextViews. Static factories inflate that layout or bind to an existing view from it. No
 * bindable variables exist, so all content is set on the exposed views by callers. Each simple
 * factory supplies DataBindingUtil's default component and forwards to a deprecated variant. That
 * variant calls bind or inflateInternal with this layout's id.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class SpringModifyMajorBinding extends ViewDataBinding {
  /**
   * This ConstraintLayout is passed in separately from _root, so it need not be the root view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView noteText;

  /**
   * Stores the references the library located, in the order the subclass passes them; nothing is
   * configured here.
   */
  protected SpringModifyMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout topLayout, LinearLayout bottomLayout,
      TextView titleText, TextView subtitleText, TextView tipText, TextView valueText,
      TextView countText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.valueText = valueText;
    this.countText = countText;
    this.noteText = noteText;
  }

  public static SpringModifyMajorBinding bindView(@androidx.annotation.NonNull View view) {
    // The default component is null when none was set through DataBindingUtil.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringModifyMajorBinding bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id selects the concrete subclass, and the cast narrows the general binding it
    // returns.
    return (SpringModifyMajorBinding)bind(bindingComponent, view, R.layout.form_item_spring_modify_major);
  }

  @androidx.annotation.NonNull
  public static SpringModifyMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ size attributes are not applied.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SpringModifyMajorBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters when non-null, and attachToRoot decides whether the view is
    // added to it.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpringModifyMajorBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Shares its inflateInternal call with inflateWithComponent, differing only in the parent and
    // attach arguments.
    return (SpringModifyMajorBinding)inflateInternal(inflater, R.layout.form_item_spring_modify_major, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpringModifyMajorBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Returns the root detached, because the parent is null and the attach flag is false.
    return (SpringModifyMajorBinding)inflateInternal(inflater, R.layout.form_item_spring_modify_major, null, false, bindingComponent);
  }
}
