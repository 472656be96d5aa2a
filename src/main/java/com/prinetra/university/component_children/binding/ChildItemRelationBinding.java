/*
 * Abstract data-binding class for the child_item_relation layout. It exposes its single text view
 * as a public final field set once by a subclass's constructor. The static helpers inflate the
 * layout or bind an existing root, using the default binding component unless one is passed, and
 * cast the library's result to this type.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

public abstract class ChildItemRelationBinding extends ViewDataBinding {
  @NonNull
  public final TextView relationText;

  /**
   * This stores the view handed in by the subclass; it does no lookup itself.
   */
  protected ChildItemRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView relationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relationText = relationText;
  }

  /**
   * Binds an already inflated root instead of creating a new view tree.
   */
  public static ChildItemRelationBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemRelationBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ChildItemRelationBinding)bind(bindingComponent, root, R.layout.child_item_relation);
  }

  @NonNull
  public static ChildItemRelationBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against a container.
    return inflateViewNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildItemRelationBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemRelationBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast relies on the layout resolving to a subclass of this type; otherwise it throws
    // ClassCastException.
    return (ChildItemRelationBinding)inflateInternal(inflater, R.layout.child_item_relation, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChildItemRelationBinding inflateViewNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChildItemRelationBinding)inflateInternal(inflater, R.layout.child_item_relation, null, false, bindingComponent);
  }
}
