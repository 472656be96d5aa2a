/*
 * Wraps the item_search_3 layout, exposing a title text view and an icon image as final fields set
 * once at construction. bind attaches to an existing view, and the inflate methods create a new
 * one. Forms without a component argument pass the default binding component to the deprecated
 * forms that take one.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class SearchItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  /**
   * Protected, so only a subclass supplies the two views. The superclass constructor runs before
   * either field is stored.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public static SearchItemBinding bind(@androidx.annotation.NonNull View view) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the binding that the library maps to item_search_3 to be this class or a
    // subclass.
    return (SearchItemBinding)bind(bindingComponent, view, R.layout.item_search_3);
  }

  @androidx.annotation.NonNull
  public static SearchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout attributes are ignored and the caller must
    // attach the returned view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithParentAndComponent, with the default component filled in.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchItemBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters.
    return (SearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_3, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null root and attachToRoot false, matching inflate.
    return (SearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_3, null, false, bindingComponent);
  }
}
