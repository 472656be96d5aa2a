/*
 * Holds the seven views of form_item_major_choose_group: one ImageView, one LinearLayout and five
 * TextViews. Static factories either inflate that layout or attach to a view already inflated from
 * it. No bindable variables are declared, so callers fill the exposed views directly. Each factory
 * without a component passes DataBindingUtil's default component to its deprecated twin that takes
 * one. That twin then calls bind or inflateInternal with this layout's id.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class MajorChooseGroupBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView noteText;

  /**
   * Only stores the view references the library located; no view is configured here.
   */
  protected MajorChooseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout containerLayout, TextView titleText, TextView subtitleText,
      TextView valueText, TextView hintText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.noteText = noteText;
  }

  public static MajorChooseGroupBinding bindView(@androidx.annotation.NonNull View view) {
    // Delegates with the default component, which is null when none was set through
    // DataBindingUtil.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorChooseGroupBinding bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id lets the library build the matching concrete subclass, and the cast narrows
    // its ViewDataBinding result.
    return (MajorChooseGroupBinding)bind(bindingComponent, view, R.layout.form_item_major_choose_group);
  }

  @androidx.annotation.NonNull
  public static MajorChooseGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not applied until the view is added
    // to a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MajorChooseGroupBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; with attachToRoot true, the view is also added
    // to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MajorChooseGroupBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (MajorChooseGroupBinding)inflateInternal(inflater, R.layout.form_item_major_choose_group, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MajorChooseGroupBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent and a false attach flag return a detached root.
    return (MajorChooseGroupBinding)inflateInternal(inflater, R.layout.form_item_major_choose_group, null, false, bindingComponent);
  }
}
