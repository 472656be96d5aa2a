/*
 * Abstract data-binding base for a gift list dialog, holding final references to a close icon, a
 * banner image, a RecyclerView and a title, all assigned once by the constructor. The static
 * inflate overloads build R.layout.dialog_gift_list through ViewDataBinding, and bind wraps an
 * existing view of that layout. The overloads without a component pass DataBindingUtil's default
 * component. No bindable variables are declared, so callers set up the views themselves.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.common_work.R;

/**
 * Base binding of dialog_gift_list: close icon, banner, the list of gifts and the title. Its
 * concrete class is DataDialogBinding.
 */
public abstract class DialogGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding supplies views it found in the inflated tree; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected DialogGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivBanner, RecyclerView rvGifts, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivBanner = ivBanner;
    this.rvGifts = rvGifts;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the dialog content stays detached until a dialog or container
    // takes it.
    return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, null, false, component);
  }

  public static DialogGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing dialog_gift_list view rather than inflating a new one.
    return (DialogGiftListBinding) bind(component, view, R.layout.dialog_gift_list);
  }
}
