/*
 * Exposes the icon ImageView and message TextView of the raise_activity_tip layout, with no
 * bindable variables. bind wraps a view already inflated from that layout, and inflate builds one
 * first. Each overload missing a component argument supplies DataBindingUtil's default component
 * to the overload that takes one explicitly, so all of them end in ViewDataBinding.bind or
 * inflateInternal.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class RaiseActivityTipBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconView;

  /**
   * The caller sets the tip text on this view directly; no bound variable feeds it.
   */
  @androidx.annotation.NonNull
  public final TextView messageText;

  /**
   * Both views arrive already located, and _localFieldCount passes through to ViewDataBinding.
   */
  protected RaiseActivityTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageText = messageText;
  }

  public static RaiseActivityTipBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseActivityTipBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // The lookup uses the raise_activity_tip layout id; the cast fits only views inflated from
    // that layout.
    return (RaiseActivityTipBinding)bind(o, view, R.layout.raise_activity_tip);
  }

  @androidx.annotation.NonNull
  public static RaiseActivityTipBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RaiseActivityTipBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b) {
    // With attach true the root joins the parent; with false the parent only supplies layout
    // params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RaiseActivityTipBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b, @androidx.annotation.Nullable Object o) {
    return (RaiseActivityTipBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.raise_activity_tip, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RaiseActivityTipBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable Object o) {
    // With no parent and attach false, the root is inflated on its own, without container layout
    // params.
    return (RaiseActivityTipBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.raise_activity_tip, null, false, o);
  }
}
