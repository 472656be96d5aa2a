/*
 * Abstract data-binding class for the child_item_data_2_selector layout. It holds three bindable
 * values, a selection flag, a title and a click callback, and offers static helpers that inflate
 * the layout or bind an existing view to it. The getters read the protected fields directly, while
 * a subclass supplies the setters. The bind and inflate helpers cast the library's result to this
 * type, so the layout must resolve to a subclass of it or the cast throws ClassCastException.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_children.R;

public abstract class ChildItemData2SelectorBinding extends ViewDataBinding {
  /**
   * These fields are protected so a subclass can write them in its setters and read them in its
   * binding pass; all three stay null until a setter runs.
   */
  @Bindable
  protected Boolean selected;
  @Bindable
  protected String title;
  @Bindable
  protected ClickCallback item;

  /**
   * Only hands the root and the count of observable local fields to ViewDataBinding; view lookup
   * is left to the subclass.
   */
  protected ChildItemData2SelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an already inflated root using the app-wide default binding component, instead of
   * inflating a new one.
   */
  public static ChildItemData2SelectorBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemData2SelectorBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ChildItemData2SelectorBinding)bind(bindingComponent, root, R.layout.child_item_data_2_selector);
  }

  @NonNull
  public static ChildItemData2SelectorBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflateViewNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildItemData2SelectorBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemData2SelectorBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates the fixed selector layout; attachToParent decides whether the new root is added to
    // parent right away.
    return (ChildItemData2SelectorBinding)inflateInternal(inflater, R.layout.child_item_data_2_selector, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChildItemData2SelectorBinding inflateViewNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChildItemData2SelectorBinding)inflateInternal(inflater, R.layout.child_item_data_2_selector, null, false, bindingComponent);
  }

  /**
   * Returns the stored field as is, which may be null, without triggering a binding pass.
   */
  @Nullable
  public ClickCallback getItem() {
    return item;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  /**
   * A setter only records the value and schedules a rebind, so the views change on the next
   * binding pass, not during the call.
   */
  public abstract void setItem(@Nullable ClickCallback item);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);
}
