/*
 * Gives typed access to an icon view and a text view in the match_item_explain layout. A binding
 * is created either by inflating that layout or by wrapping a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one. As a result, the layout id appears only in the two inflateInternal
 * calls and the bind cast.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;

public abstract class ItemExplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView explainIcon;

  @NonNull
  public final TextView explainText;

  /**
   * The subclass passes in the views it found in the layout, and both are kept as final public
   * fields.
   */
  protected ItemExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView explainIcon, TextView explainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainIcon = explainIcon;
    this.explainText = explainText;
  }

  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is still passed along and the view is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemExplainBinding>inflateInternal(inflater, R.layout.match_item_explain, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExplainBinding>inflateInternal(inflater, R.layout.match_item_explain, null, false, component);
  }

  public static ItemExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup by layout id is cast to this type, so the view must come from
    // match_item_explain.
    return (ItemExplainBinding)bind(component, view, R.layout.match_item_explain);
  }
}
