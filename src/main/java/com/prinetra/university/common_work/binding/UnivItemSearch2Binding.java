/*
 * Binding for the univ_item_search_2 layout that exposes an ImageView icon and a TextView label.
 * It carries no variables and only gives typed access to those views. As in the sibling bindings,
 * the short factories supply DataBindingUtil's default component to deprecated "With" factories,
 * and those call the library with this layout id and cast the result.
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

import com.prinetra.university.common_work.R;

public abstract class UnivItemSearch2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Both view references are resolved from the inflated layout before construction and are never
   * reassigned.
   */
  protected UnivItemSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public static UnivItemSearch2Binding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivItemSearch2Binding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from univ_item_search_2, whose binding is cast to this type.
    return (UnivItemSearch2Binding)bind(bindingComponent, view, R.layout.univ_item_search_2);
  }

  @NonNull
  public static UnivItemSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnivItemSearch2Binding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, so the caller chooses whether the view is
    // attached now.
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivItemSearch2Binding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UnivItemSearch2Binding)inflateInternal(inflater, R.layout.univ_item_search_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UnivItemSearch2Binding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return (UnivItemSearch2Binding)inflateInternal(inflater, R.layout.univ_item_search_2, null, false, bindingComponent);
  }
}
