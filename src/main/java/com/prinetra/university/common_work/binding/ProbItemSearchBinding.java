/*
 * Binding for the prob_item_search layout that exposes two ImageViews, one on each side, and a
 * title and subtitle TextView. It has no bindable variables, so it gives typed view access only.
 * The static factories either bind an inflated view or inflate the layout. The short forms fill in
 * DataBindingUtil's default component, then call deprecated "With" forms that call the library and
 * cast the result.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ProbItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The four views arrive already resolved from the layout and are each assigned once.
   */
  protected ProbItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ProbItemSearchBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbItemSearchBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here must match the view's actual layout, or the library's result will
    // not be this binding.
    return (ProbItemSearchBinding)bind(bindingComponent, view, R.layout.prob_item_search);
  }

  @NonNull
  public static ProbItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProbItemSearchBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach choice unchanged. With attachToRoot true, the new view is
    // added to root during inflation.
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProbItemSearchBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProbItemSearchBinding)inflateInternal(inflater, R.layout.prob_item_search, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProbItemSearchBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parentless inflation, with the view left unattached.
    return (ProbItemSearchBinding)inflateInternal(inflater, R.layout.prob_item_search, null, false, bindingComponent);
  }
}
