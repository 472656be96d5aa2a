/*
 * Exposes typed references to the image and text views of the hp_item_guess_you_like layout, along
 * with a bindable text value. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, so the object returned is the concrete subclass, which
 * keeps the text view in step with setText. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.prinetra.university.component_hp.databinding;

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

public abstract class HpItemGuessYouLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last value passed to setText, and getText returns it without reading the view. Until
   * the pending rebind runs, it can differ from what the text view shows.
   */
  @Bindable
  protected String text;

  protected HpItemGuessYouLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.textView = textView;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and schedules a rebind; it does not
   * write to the view at once.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static HpItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root unattached, so it gets no layout params
    // from a container until the caller adds it to one.
    return ViewDataBinding.<HpItemGuessYouLikeBinding>inflateInternal(inflater, com.prinetra.university.component_hp.R.layout.hp_item_guess_you_like, null, false, component);
  }

  @NonNull
  public static HpItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HpItemGuessYouLikeBinding>inflateInternal(inflater, com.prinetra.university.component_hp.R.layout.hp_item_guess_you_like, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from hp_item_guess_you_like; the cast assumes the binding found
   * for that layout is of this type.
   */
  public static HpItemGuessYouLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpItemGuessYouLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HpItemGuessYouLikeBinding) ViewDataBinding.bind(component, view, com.prinetra.university.component_hp.R.layout.hp_item_guess_you_like);
  }
}
