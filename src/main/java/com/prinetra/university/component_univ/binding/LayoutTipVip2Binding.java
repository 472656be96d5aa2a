/*
 * Gives typed access to eight views of the univ_layout_tip_vip2 layout: a TextView tvTip, a
 * ConstraintLayout, two LinearLayouts, a RecyclerView, two further TextViews and a ViewFlipper. It
 * declares no bindable variables, so callers only read or update these views directly. Creation
 * goes through the static inflate overloads or through bind on a tree already inflated from this
 * layout. Each of these paths names this one layout resource and uses DataBindingUtil's default
 * component when none is supplied.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;

public abstract class LayoutTipVip2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvVipFirst;

  @NonNull
  public final TextView tvVipSecond;

  @NonNull
  public final ViewFlipper flipperVip;

  /**
   * Stores the eight views the subclass resolved; the parameter order differs from the order of
   * the field declarations, so a caller must follow the parameter list, not the field list.
   */
  protected LayoutTipVip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip, ConstraintLayout layoutVip, LinearLayout layoutLeft,
      LinearLayout layoutRight, RecyclerView rvVip, TextView tvVipFirst, TextView tvVipSecond,
      ViewFlipper flipperVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.layoutVip = layoutVip;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.rvVip = rvVip;
    this.tvVipFirst = tvVipFirst;
    this.tvVipSecond = tvVipSecond;
    this.flipperVip = flipperVip;
  }

  @NonNull
  public static LayoutTipVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form with the default component, giving an unattached view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTipVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment: the root's layout_ attributes are not applied, and the caller
    // must add the returned view to a container.
    return (LayoutTipVip2Binding) inflateInternal(inflater, R.layout.univ_layout_tip_vip2, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutTipVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the root's layout_ attributes resolve against it; attachToRoot then
    // decides whether the tree is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTipVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // All four inflate overloads reach inflateInternal with this same layout resource.
    return (LayoutTipVip2Binding) inflateInternal(inflater, R.layout.univ_layout_tip_vip2, root, attachToRoot, bindingComponent);
  }

  public static LayoutTipVip2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTipVip2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class's result to this binding type for the tip layout.
    return (LayoutTipVip2Binding) bind(bindingComponent, view, R.layout.univ_layout_tip_vip2);
  }
}
