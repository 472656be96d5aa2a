/*
 * Abstract binding type for the match_major_dialog layout. It exposes ten views as public final
 * fields and declares two bindable variables, bean and expanded. Their setters are abstract, and
 * their getters return the stored fields. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id, which picks the concrete binding
 * class.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.ZnppBean;

public abstract class MajorDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Written only through a subclass's setBean. getBean returns it as stored, so it may be null.
   */
  @Bindable
  protected ZnppBean mBean;

  /**
   * A boxed Boolean, so null is distinct from false here.
   */
  @Bindable
  protected Boolean mExpanded;

  protected MajorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, ImageView arrowIcon, ImageView badgeIcon,
      ImageView moreIcon, View divider, LinearLayout headerLayout, LinearLayout contentLayout,
      RecyclerView recyclerView, TextView titleText) {
    // The base class receives the count of observable local fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.badgeIcon = badgeIcon;
    this.moreIcon = moreIcon;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * This class does not define how the bean reaches the views. getBean only reads the mBean field.
   */
  public abstract void setBean(@Nullable ZnppBean Bean);

  @Nullable
  public ZnppBean getBean() {
    return mBean;
  }

  public abstract void setExpanded(@Nullable Boolean Expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static MajorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view's layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MajorDialogBinding bind(@NonNull View view) {
    // Binds to a view already inflated from match_major_dialog, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class inflateInternal creates. The result is cast to
    // this abstract type.
    return ViewDataBinding.<MajorDialogBinding>inflateInternal(inflater, R.layout.match_major_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MajorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MajorDialogBinding>inflateInternal(inflater, R.layout.match_major_dialog, null, false, component);
  }

  @Deprecated
  public static MajorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of match_major_dialog, because the cast assumes the
    // binding created for that layout.
    return (MajorDialogBinding)bind(component, view, R.layout.match_major_dialog);
  }
}
