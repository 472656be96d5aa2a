/*
 * Exposes the views of the find_item_clock_in_main_page_content layout as final fields, plus a
 * nullable Boolean clockedIn value whose getter is here and whose setter a subclass supplies.
 * Every inflate and bind overload ends in a ViewDataBinding call that carries this layout id. The
 * shorter overloads first fill in the default binding component.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class ClockInMainPageContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tip;

  @Bindable
  protected Boolean mClockedIn;

  protected ClockInMainPageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView image, TextView name, View divider,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.name = name;
    this.divider = divider;
    this.tip = tip;
  }

  public abstract void setClockedIn(@Nullable Boolean clockedIn);

  @Nullable
  public Boolean getClockedIn() {
    return mClockedIn;
  }

  @NonNull
  public static ClockInMainPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockInMainPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockInMainPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClockInMainPageContentBinding>inflateInternal(inflater, R.layout.find_item_clock_in_main_page_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClockInMainPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClockInMainPageContentBinding>inflateInternal(inflater, R.layout.find_item_clock_in_main_page_content, null, false, component);
  }

  public static ClockInMainPageContentBinding bind(@NonNull View view) {
    // The cast in the overload below holds only if view is the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockInMainPageContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClockInMainPageContentBinding)bind(component, view, R.layout.find_item_clock_in_main_page_content);
  }
}
