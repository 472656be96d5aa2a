/*
 * Wraps the search_item_info_news layout, exposing three text views (title, subtitle and more) and
 * an icon image as final fields. Callers get an instance from bind for an existing view, or from
 * the inflate methods for a new tree. The shorter forms fill in the default binding component.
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

public abstract class SearchInfoNewsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView moreText;

  /**
   * Only a subclass calls this. The three text views share a type, so swapping titleText,
   * subtitleText or moreText in the argument list compiles but stores the wrong view in each
   * field.
   */
  protected SearchInfoNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconImage, TextView moreText) {
    // The superclass constructor must run first. After it, each view is stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.moreText = moreText;
  }

  public static SearchInfoNewsBinding bind(@androidx.annotation.NonNull View view) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchInfoNewsBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the binding that the library maps to search_item_info_news to be this class
    // or a subclass.
    return (SearchInfoNewsBinding)bind(bindingComponent, view, R.layout.search_item_info_news);
  }

  @androidx.annotation.NonNull
  public static SearchInfoNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout attributes are ignored and the caller must
    // attach the returned view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchInfoNewsBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchInfoNewsBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters.
    return (SearchInfoNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_item_info_news, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchInfoNewsBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null root and attachToRoot false, matching inflate.
    return (SearchInfoNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_item_info_news, null, false, bindingComponent);
  }
}
