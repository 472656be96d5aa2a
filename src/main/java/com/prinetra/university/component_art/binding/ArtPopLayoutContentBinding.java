/*
 * Gives typed access to the art_pop_layout_content layout: a check box, an expandable list, a
 * header view and a bindable click callback. A subclass finds the three views at bind time and
 * passes them to the constructor, which keeps them in final fields. setHandler is abstract, and
 * the subclass connects the callback to the views. Every static inflate and bind helper loads or
 * wraps the same layout id through ViewDataBinding.
 */
package com.prinetra.university.component_art.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_art.R;

public abstract class ArtPopLayoutContentBinding extends ViewDataBinding {
  /**
   * Final and non-null, and set once by the constructor from the subclass's mapped array.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ExpandableListView expandPici;

  /**
   * Typed as a plain View, so any widget can fill this slot as long as it can take a click
   * listener.
   */
  @NonNull
  public final View headerView;

  /**
   * The callback that the concrete binding attaches to the check box and the header view.
   */
  @androidx.databinding.Bindable
  protected ClickCallback handler;

  protected ArtPopLayoutContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ExpandableListView expandPici, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.expandPici = expandPici;
    this.headerView = headerView;
  }

  public abstract void setHandler(@Nullable ClickCallback handler);

  @Nullable
  public ClickCallback getHandler() {
    return handler;
  }

  @NonNull
  public static ArtPopLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtPopLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only gives layout parameters and the view stays detached.
    return (ArtPopLayoutContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_pop_layout_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArtPopLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtPopLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and false.
    return (ArtPopLayoutContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_pop_layout_content, null, false, bindingComponent);
  }

  public static ArtPopLayoutContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtPopLayoutContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view; the view should be the root of art_pop_layout_content.
    return (ArtPopLayoutContentBinding)bind(bindingComponent, view, R.layout.art_pop_layout_content);
  }
}
