/*
 * Base binding for the common_item_welcome_icon layout, keeping the ImageView iconView, the
 * TextView titleText and one nullable IconData variable. A concrete subclass receives those two
 * views through the protected constructor and implements setIconData. Callers obtain an instance
 * through the static bindView and inflateView overloads. These end in bind or inflateInternal with
 * this layout's id and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.prinetra.university.common_work.binding;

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

import com.prinetra.university.common_work.R;
import com.prinetra.university.component_vip.adapter.IconData;
public abstract class CommonItemWelcomeIconBinding extends ViewDataBinding {
  @NonNull
  
  public final ImageView iconView;

  @NonNull
  
  public final TextView titleText;

  /**
   * Value returned by getIconData; it remains null until a subclass's setIconData stores one.
   */
  @Bindable
  protected IconData iconData;

  /**
   * Stores the two views the subclass has already located, after the superclass records component,
   * root and observed-field count.
   */
  protected CommonItemWelcomeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public static CommonItemWelcomeIconBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemWelcomeIconBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from common_item_welcome_icon.
    return (CommonItemWelcomeIconBinding)bind(component, view, R.layout.common_item_welcome_icon);
  }

  @NonNull
  public static CommonItemWelcomeIconBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemWelcomeIconBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping root and
    // attachToRoot as given.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemWelcomeIconBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonItemWelcomeIconBinding)inflateInternal(inflater, R.layout.common_item_welcome_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemWelcomeIconBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation: the caller must place the returned root view itself.
    return (CommonItemWelcomeIconBinding)inflateInternal(inflater, R.layout.common_item_welcome_icon, null, false, component);
  }

  public abstract void setIconData(@Nullable IconData iconData);

  @Nullable
  public IconData getIconData() {
    return iconData;
  }
}
