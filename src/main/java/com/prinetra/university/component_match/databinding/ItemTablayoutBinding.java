/*
 * Exposes the count, tab name and indicator views of the match_item_tablayout layout, plus three
 * bindable inputs: a count string, a tab name and a selected flag. The setters are abstract and
 * the getters only return the protected fields. A value therefore shows up through a getter only
 * after a subclass setter has stored it. Overloads without a component use DataBindingUtil's
 * default component and then inflate or bind against match_item_tablayout.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;

public abstract class ItemTablayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView tabNameView;

  @NonNull
  public final View indicatorView;

  @Bindable
  protected String count;

  @Bindable
  protected String tabName;

  /**
   * This is a Boolean object, so it can be null, and getSelected returns null until a value is
   * set.
   */
  @Bindable
  protected Boolean selected;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * three views are stored as given.
   */
  protected ItemTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, TextView tabNameView, View indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.tabNameView = tabNameView;
    this.indicatorView = indicatorView;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return count;
  }

  public abstract void setTabName(@Nullable String tabName);

  @Nullable
  public String getTabName() {
    return tabName;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @NonNull
  public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, and both name the same layout id.
    return ViewDataBinding.<ItemTablayoutBinding>inflateInternal(inflater, R.layout.match_item_tablayout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTablayoutBinding>inflateInternal(inflater, R.layout.match_item_tablayout, null, false, component);
  }

  public static ItemTablayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTablayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from match_item_tablayout.
    return (ItemTablayoutBinding)bind(component, view, R.layout.match_item_tablayout);
  }
}
