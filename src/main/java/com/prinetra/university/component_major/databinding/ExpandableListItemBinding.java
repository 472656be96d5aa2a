/*
 * Declares the binding type for the major_simple_expandable_list_item layout, giving direct access
 * to its icon, container and two text views. The static inflate methods create the layout, and the
 * bind methods wrap a view that already exists. The overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads, which inflate or bind the layout and return
 * the result as this type.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

public abstract class ExpandableListItemBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set once, by the constructor, from the views the
   * subclass mapped.
   */
  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemNumTv;

  @NonNull
  public final TextView itemTv;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the concrete
   * class passes 0.
   */
  protected ExpandableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIv, RelativeLayout itemLayout, TextView itemNumTv, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.itemLayout = itemLayout;
    this.itemNumTv = itemNumTv;
    this.itemTv = itemTv;
  }

  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflateInternal(inflater, R.layout.major_simple_expandable_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent, so it is returned detached and its layout parameters
    // are not resolved against a container.
    return inflateInternal(inflater, R.layout.major_simple_expandable_list_item, null, false, bindingComponent);
  }

  public static ExpandableListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the resulting binding to this type.
    return (ExpandableListItemBinding)bind(bindingComponent, view, R.layout.major_simple_expandable_list_item);
  }
}
