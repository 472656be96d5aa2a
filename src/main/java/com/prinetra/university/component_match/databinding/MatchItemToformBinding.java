/*
 * Declares the typed binding for the match_item_toform layout, which has no variables and only
 * exposes its image view. The subclass hands that ImageView to the constructor. Every static
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.match_item_toform, and uses DataBindingUtil's default component when none is given.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;

public abstract class MatchItemToformBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from its mapped views and marked non-null, so callers can use it
   * right after inflating or binding.
   */
  @NonNull
  public final ImageView image;

  protected MatchItemToformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static MatchItemToformBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemToformBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (MatchItemToformBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.match_item_toform);
  }

  @NonNull
  public static MatchItemToformBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchItemToformBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent only so layout params can come from it; whether the view is attached
    // follows attachToRoot.
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchItemToformBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MatchItemToformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_toform, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MatchItemToformBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (MatchItemToformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_toform, null, false, bindingComponent);
  }
}
