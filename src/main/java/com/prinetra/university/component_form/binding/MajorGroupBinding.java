/*
 * Holds the thirteen views of form_item_majorgroup: two ImageViews, three LinearLayouts, one
 * FrameLayout and seven TextViews. Static factories inflate that layout or bind to a view already
 * inflated from it. There are no bindable variables, so content goes into these fields directly.
 * Factories without a component use DataBindingUtil's default and delegate to the deprecated
 * component-taking variants. Those variants call bind for an existing view or inflateInternal for
 * a new one, both keyed by R.layout.form_item_majorgroup.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class MajorGroupBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final LinearLayout middleLayout;

  /**
   * The only FrameLayout here; the other three containers are LinearLayouts.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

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
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView noteText;

  /**
   * The parameters arrive in the same order as the fields and are stored unchanged. The library
   * supplies the views, so argument order must match what the concrete subclass passes.
   */
  protected MajorGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, LinearLayout topLayout, LinearLayout middleLayout,
      FrameLayout frameContainer, LinearLayout bottomLayout, TextView titleText,
      TextView subtitleText, TextView tipText, TextView valueText, TextView countText,
      TextView labelText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.frameContainer = frameContainer;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.valueText = valueText;
    this.countText = countText;
    this.labelText = labelText;
    this.noteText = noteText;
  }

  public static MajorGroupBinding bindView(@androidx.annotation.NonNull View view) {
    // Uses the default component, which is null when none was set.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorGroupBinding bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passing the layout id lets the library pick the concrete subclass, and the cast narrows the
    // ViewDataBinding it returns.
    return (MajorGroupBinding)bind(bindingComponent, view, R.layout.form_item_majorgroup);
  }

  @androidx.annotation.NonNull
  public static MajorGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflateWithComponent with the default component: no parent and no attach.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MajorGroupBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout params; with true,
    // the view is added to root too.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MajorGroupBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Both inflate paths end here or in inflateWithComponent, and differ only in parent and attach
    // flag.
    return (MajorGroupBinding)inflateInternal(inflater, R.layout.form_item_majorgroup, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MajorGroupBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null root leaves the view detached, and LayoutInflater then ignores its layout_
    // attributes.
    return (MajorGroupBinding)inflateInternal(inflater, R.layout.form_item_majorgroup, null, false, bindingComponent);
  }
}
