/*
 * Binds the common_item_key_num layout to five typed fields: a LinearLayout root, a left and a
 * right TextView, and a divider view on each side. bind wraps a view that is already inflated, and
 * inflate builds a new hierarchy. Both forward to a deprecated "With" method that takes an
 * explicit binding component, and DataBindingUtil's default component is used when none is given.
 * Each factory casts the library's result to this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonItemKeyNumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * Each view reference is resolved by the library before this runs and is assigned once. The
   * views are final, so a binding instance always points at the same hierarchy.
   */
  protected CommonItemKeyNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView leftText, TextView rightText, View leftDivider,
      View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  public static CommonItemKeyNumBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemKeyNumBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must already hold this layout, because the layout id passed here is the one the
    // library binds it against.
    return (CommonItemKeyNumBinding)bind(bindingComponent, view, R.layout.common_item_key_num);
  }

  @NonNull
  public static CommonItemKeyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemKeyNumBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag go on unchanged, so the caller decides whether the new row
    // joins the parent now or later.
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemKeyNumBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonItemKeyNumBinding)inflateInternal(inflater, R.layout.common_item_key_num, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommonItemKeyNumBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return (CommonItemKeyNumBinding)inflateInternal(inflater, R.layout.common_item_key_num, null, false, bindingComponent);
  }
}
