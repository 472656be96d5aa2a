/*
 * Exposes the views of the form_item_univ_show_group layout. These are an included header's
 * MajorGroupBinding, a LinearLayout, a RecyclerView, title, subtitle, count and action texts, and
 * an image. No bindable variables are declared, so callers write content to the views directly.
 * The constructor ties the header binding to this one. Instances come from the static inflate and
 * bind overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

public abstract class ItemUnivShowGroupBinding extends ViewDataBinding {
  /**
   * Binding of an included header layout; its views are reached through it.
   */
  @NonNull
  public final MajorGroupBinding headerBinding;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView actionText;

  protected ItemUnivShowGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MajorGroupBinding headerBinding, LinearLayout linearLayout, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView countText, ImageView imageView,
      TextView actionText) {
    // The base class keeps the root and allocates observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Makes the header a child binding, so executing this binding's pending bindings also runs the
    // header's. It must follow the field assignment it reads.
    this.setContainedBinding(this.headerBinding);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.imageView = imageView;
    this.actionText = actionText;
  }

  @NonNull
  public static ItemUnivShowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemUnivShowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a root not yet in any hierarchy.
    return ViewDataBinding.<ItemUnivShowGroupBinding>inflateInternal(inflater, R.layout.form_item_univ_show_group, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUnivShowGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated way to inflate against a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemUnivShowGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The final call for every inflate path of this layout.
    return ViewDataBinding.<ItemUnivShowGroupBinding>inflateInternal(inflater, R.layout.form_item_univ_show_group, root, attachToRoot, bindingComponent);
  }

  public static ItemUnivShowGroupBinding bind(@NonNull View view) {
    // Wraps an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ItemUnivShowGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ItemUnivShowGroupBinding)bind(bindingComponent, view, R.layout.form_item_univ_show_group);
  }
}
