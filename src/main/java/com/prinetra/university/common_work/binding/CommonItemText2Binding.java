/*
 * Holds the single text view of the common_item_text_2 layout. The inflate overloads funnel into
 * inflateInternal with that layout id, and the bind overloads funnel into ViewDataBinding.bind.
 * The one- and three-argument inflate methods add DataBindingUtil's default component before
 * delegating.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonItemText2Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Only one view is captured. The local field count is forwarded unchanged to ViewDataBinding.
   */
  protected CommonItemText2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static CommonItemText2Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemText2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Adds only the default component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemText2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // A null parent makes attachToParent irrelevant under LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_item_text_2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_item_text_2, null, false, component);
  }

  public static CommonItemText2Binding bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemText2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must come from common_item_text_2.
    return (CommonItemText2Binding)ViewDataBinding.bind(component, view, R.layout.common_item_text_2);
  }
}
