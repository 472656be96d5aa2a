/*
 * Binding for the item_univ_property layout that exposes a label TextView and a divider view. It
 * has no variables, so it serves only as a typed holder for those two views. bind adopts an
 * inflated view and inflate creates one. Both go through deprecated "With" methods, which receive
 * DataBindingUtil's default component from the short forms.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ItemUnivPropertyBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  /**
   * Both views are resolved by the library before construction and stored as final fields.
   */
  protected ItemUnivPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.divider = divider;
  }

  public static ItemUnivPropertyBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnivPropertyBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
    // The view's layout has to be item_univ_property for the cast to succeed.
    return (ItemUnivPropertyBinding)bind(bindingComponent, view, R.layout.item_univ_property);
  }

  @NonNull
  public static ItemUnivPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnivPropertyBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed along with attachToRoot, so the same call can either attach the row or
    // only borrow the parent's layout parameters.
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnivPropertyBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemUnivPropertyBinding)inflateInternal(inflater, R.layout.item_univ_property, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemUnivPropertyBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and does not attach.
    return (ItemUnivPropertyBinding)inflateInternal(inflater, R.layout.item_univ_property, null, false, bindingComponent);
  }
}
