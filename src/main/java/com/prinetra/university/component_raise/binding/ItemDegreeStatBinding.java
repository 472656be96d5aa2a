/*
 * Exposes the three text views of the raise_item_degree_stat layout as typed fields and declares
 * no bindable variables. Every inflate and bind overload resolves to inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when the
 * caller passes none.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public abstract class ItemDegreeStatBinding extends ViewDataBinding {
  @NonNull
  public final TextView degreeText;

  @NonNull
  public final TextView numShowText;

  @NonNull
  public final TextView rateText;

  /**
   * With no bindable variables, the only state is the three view references fixed here.
   */
  protected ItemDegreeStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView degreeText, TextView numShowText, TextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeText = degreeText;
    this.numShowText = numShowText;
    this.rateText = rateText;
  }

  @NonNull
  public static ItemDegreeStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: default component, null root, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDegreeStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDegreeStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked deprecated, yet the shorter root-taking overload still routes through it.
    return inflateInternal(inflater, R.layout.raise_item_degree_stat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemDegreeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_item_degree_stat, null, false, bindingComponent);
  }

  public static ItemDegreeStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDegreeStatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view whose layout is raise_item_degree_stat, as the cast assumes.
    return (ItemDegreeStatBinding)bind(bindingComponent, view, R.layout.raise_item_degree_stat);
  }
}
