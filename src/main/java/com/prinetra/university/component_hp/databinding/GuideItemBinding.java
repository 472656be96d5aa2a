/*
 * Typed binding for the home_item_guide row layout. It exposes the name TextView and holds two
 * bindable variables, a GuideBean and a ClickCallback, whose setters are abstract and left to a
 * subclass. Each inflate overload ends in inflateInternal with that layout id, using the default
 * DataBindingComponent unless one is passed, and bind casts an existing view's binding to this
 * type.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.bean.GuideBean;

public abstract class GuideItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected GuideBean guide;

  @Bindable
  protected ClickCallback handler;

  /**
   * Only nameText is passed up here; the row's other bound views stay private to
   * GuideItemBindingImpl.
   */
  protected GuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setGuide(@Nullable GuideBean guide);

  @Nullable
  public GuideBean getGuide() {
    return guide;
  }

  public abstract void setHandler(@Nullable ClickCallback handler);

  @Nullable
  public ClickCallback getHandler() {
    return handler;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout parameters and the
    // caller adds the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GuideItemBinding>inflateInternal(inflater, R.layout.home_item_guide, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideItemBinding>inflateInternal(inflater, R.layout.home_item_guide, null, false, component);
  }

  public static GuideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_item_guide layout.
    return (GuideItemBinding)bind(component, view, R.layout.home_item_guide);
  }
}
