/*
 * Declares the abstract binding for the career_item_statistics_by_major layout, exposing two
 * TextViews and no bindable variables, so callers set their text directly. Every inflate or bind
 * overload resolves to ViewDataBinding with this layout id and casts the returned binding to this
 * type.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Binding for the career_item_statistics_by_major layout.
 */
public abstract class ItemStatisticsByMajorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Both TextViews are passed in already resolved; the local field count sizes the base class's
   * observer slots.
   */
  protected ItemStatisticsByMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static ItemStatisticsByMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and the parentless overload, which neither attaches nor
    // receives parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatisticsByMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatisticsByMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; false leaves it detached while still using
    // root for layout parameters.
    return (ItemStatisticsByMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_statistics_by_major, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStatisticsByMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the other overloads, but with no parent at all.
    return (ItemStatisticsByMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_item_statistics_by_major, null, false, component);
  }

  public static ItemStatisticsByMajorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated career_item_statistics_by_major layout.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsByMajorBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    return (ItemStatisticsByMajorBinding)ViewDataBinding.bind(component, view, R.layout.career_item_statistics_by_major);
  }
}
