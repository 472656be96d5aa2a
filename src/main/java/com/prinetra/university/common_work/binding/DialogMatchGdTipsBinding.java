/*
 * Binds the dialog_match_gd_tips layout, exposing a CheckBox, a LinearLayout container and a tip
 * TextView, and carries two bindable Strings, title and tipText. bind wraps a view already
 * inflated from that layout, and inflate creates one; overloads without a component argument
 * forward DataBindingUtil's default component. Both setters are abstract, so a concrete subclass
 * stores the strings and pushes them to the views, while the getters only return the stored
 * fields.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class DialogMatchGdTipsBinding extends ViewDataBinding {
  /**
   * Exposed so a caller can read or change its checked state directly; this class does not observe
   * it.
   */
  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView tipMessage;

  /**
   * Null until setTitle is called; getTitle returns the last value stored.
   */
  @androidx.databinding.Bindable
  protected String title;

  /**
   * Kept separate from the tipMessage view; reading getTipText returns the bound string, not
   * whatever the view currently shows.
   */
  @androidx.databinding.Bindable
  protected String tipText;

  /**
   * The three views arrive already located, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected DialogMatchGdTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout container, TextView tipMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.tipMessage = tipMessage;
  }

  public static DialogMatchGdTipsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchGdTipsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // Looked up by the dialog_match_gd_tips layout id; the cast holds only for views inflated from
    // that layout.
    return (DialogMatchGdTipsBinding)bind(o, view, R.layout.dialog_match_gd_tips);
  }

  @androidx.annotation.NonNull
  public static DialogMatchGdTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogMatchGdTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b) {
    // With attach true the root joins the parent; with false the parent only supplies layout
    // params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogMatchGdTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b, @androidx.annotation.Nullable Object o) {
    return (DialogMatchGdTipsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_match_gd_tips, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogMatchGdTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable Object o) {
    // Inflates without a parent or attaching, so no container layout params are applied to the
    // root.
    return (DialogMatchGdTipsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_match_gd_tips, null, false, o);
  }

  public abstract void setTitle(@androidx.annotation.Nullable String title);

  public abstract void setTipText(@androidx.annotation.Nullable String tipText);

  @androidx.annotation.Nullable
  public String getTipText() {
    // Returns the field set by the subclass's setTipText, which is null if that setter was never
    // called.
    return tipText;
  }

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }
}
