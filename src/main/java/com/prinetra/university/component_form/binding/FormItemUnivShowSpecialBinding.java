/*
 * Binding base for form_item_univ_show_special. It exposes a nested inner binding, a container, a
 * RecyclerView, four text views and an icon, and declares no bindable variables, so callers set
 * content on these views directly. The static inflate and bind overloads cast to this type, and
 * those without a component pass DataBindingUtil's default component.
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

public abstract class FormItemUnivShowSpecialBinding extends ViewDataBinding {
  @NonNull
  public final FormItemMajorChooseSpecialInnerBinding innerBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Parameter order differs from field order: tvName, tvLocation, tvAction, ivIcon, tvTag. Callers
   * must follow this signature, because swapping same-typed text views would still compile.
   */
  protected FormItemUnivShowSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemMajorChooseSpecialInnerBinding innerBinding,
      LinearLayout container, RecyclerView recyclerView, TextView tvName, TextView tvLocation,
      TextView tvAction, ImageView ivIcon, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerBinding = innerBinding;
    // innerBinding belongs to an included layout, so it is registered as a contained binding of
    // this one.
    setContainedBinding(innerBinding);
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvLocation = tvLocation;
    this.tvAction = tvAction;
    this.ivIcon = ivIcon;
    this.tvTag = tvTag;
  }

  @NonNull
  public static FormItemUnivShowSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemUnivShowSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached.
    return ((FormItemUnivShowSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_show_special, null, false, component));
  }

  @NonNull
  public static FormItemUnivShowSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemUnivShowSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ((FormItemUnivShowSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_show_special, parent, attachToParent, component));
  }

  public static FormItemUnivShowSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemUnivShowSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from form_item_univ_show_special.
    return (FormItemUnivShowSpecialBinding)ViewDataBinding.bind(component, view, R.layout.form_item_univ_show_special);
  }
}
