/*
 * Gives typed access to the two views of the source_item_home layout, an icon and a description,
 * and provides static methods to inflate that layout or bind an existing tree from it. Every
 * factory ends in ViewDataBinding, which returns the concrete subclass for the layout id. Both
 * fields are set once in the constructor.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

/**
 * Abstract so that the view lookup and pending-state tracking stay in the subclass.
 */
public abstract class SourceItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  /**
   * The subclass passes the two views in this order; the icon comes first, then the description.
   */
  protected SourceItemHomeBinding(Object component, View root, int localFieldCount,
      ImageView icon, TextView description) {
    super(component, root, localFieldCount);
    this.icon = icon;
    this.description = description;
  }

  /**
   * Uses the default component. The view must be the root of a source_item_home layout, because
   * the binding is resolved by that layout id.
   */
  public static SourceItemHomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceItemHomeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (SourceItemHomeBinding) ViewDataBinding.bind(component, view, R.layout.source_item_home);
  }

  @NonNull
  public static SourceItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SourceItemHomeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent set to true adds the root to viewGroup; false uses viewGroup only for layout
    // parameters.
    return inflateWithParentAndComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceItemHomeBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // Forwards the component unchanged, which may be null.
    return (SourceItemHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_item_home, viewGroup, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SourceItemHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithParentAndComponent with a null parent and attachToParent false.
    return (SourceItemHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_item_home, null, false, component);
  }
}
