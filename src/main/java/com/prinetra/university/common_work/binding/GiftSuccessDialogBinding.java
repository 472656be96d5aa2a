/*
 * Binds dialog_gift_success, exposing one ImageView and one TextView as non-null fields. There are
 * no bindable variables, so callers set the image and message on those views directly. Instances
 * come from inflate or bind; the short overloads add DataBindingUtil's default component and
 * funnel into the overloads that pass the layout id to ViewDataBinding.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;

public abstract class GiftSuccessDialogBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView messageText;

  /**
   * Stores the two views handed in by the concrete binding; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected GiftSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static GiftSuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout parameters until the caller places
    // it in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GiftSuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the container adds the view itself, otherwise the root would be
    // added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static GiftSuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The returned binding's root is the inflated dialog_gift_success view, and iconImage and
    // messageText point into that same hierarchy.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_success, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static GiftSuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_success, null, false, bindingComponent);
  }

  public static GiftSuccessDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Reuses a view already inflated from dialog_gift_success instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftSuccessDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (GiftSuccessDialogBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_gift_success);
  }
}
