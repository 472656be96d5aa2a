/*
 * Exposes the single image view of the hp_item_volunteer_class layout, plus static factories that
 * inflate that layout or attach to a view already inflated from it. The binding declares no
 * variables, so callers set the image through classImage directly. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and return the
 * concrete subclass.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HpItemVolunteerClassBinding extends ViewDataBinding {
  /**
   * This view is also the layout root; the concrete subclass fills it from slot 0 of the mapped
   * bindings.
   */
  @NonNull
  public final ImageView classImage;

  protected HpItemVolunteerClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView classImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classImage = classImage;
  }

  @NonNull
  public static HpItemVolunteerClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpItemVolunteerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays unattached and gets no layout params from a container.
    return ViewDataBinding.<HpItemVolunteerClassBinding>inflateInternal(inflater, com.prinetra.university.component_hp.R.layout.hp_item_volunteer_class, null, false, component);
  }

  @NonNull
  public static HpItemVolunteerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpItemVolunteerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HpItemVolunteerClassBinding>inflateInternal(inflater, com.prinetra.university.component_hp.R.layout.hp_item_volunteer_class, parent, attachToParent, component);
  }

  public static HpItemVolunteerClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpItemVolunteerClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from hp_item_volunteer_class.
    return (HpItemVolunteerClassBinding) ViewDataBinding.bind(component, view, com.prinetra.university.component_hp.R.layout.hp_item_volunteer_class);
  }
}
