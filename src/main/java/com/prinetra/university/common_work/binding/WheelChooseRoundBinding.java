/*
 * Binds dialog_wheel_choose_round, exposing confirm and cancel TextViews and a WheelViewForRound,
 * plus one bindable ClickCallback. That callback is written through an abstract setter that a
 * concrete subclass implements and read back through getPresenter. Instances come from inflate or
 * bind; the short overloads add DataBindingUtil's default component and delegate to those that
 * pass the layout id to ViewDataBinding.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.WheelViewForRound;

public abstract class WheelChooseRoundBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final WheelViewForRound wheelView;

  /**
   * Protected so the concrete setter can assign it. It stays null until setPresenter runs, and
   * getPresenter returns it as is.
   */
  @androidx.databinding.Bindable
  protected ClickCallback presenter;

  /**
   * The three views are stored as given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected WheelChooseRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, TextView cancelText, WheelViewForRound wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.wheelView = wheelView;
  }

  /**
   * The only way this class exposes to change the callback; the views themselves get no listener
   * from code here.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable ClickCallback presenter);

  @androidx.annotation.Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  @androidx.annotation.NonNull
  public static WheelChooseRoundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no layout parameters until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WheelChooseRoundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static WheelChooseRoundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Both full inflate overloads use dialog_wheel_choose_round, so wheelView and the two
    // TextViews always come from that layout.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_choose_round, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static WheelChooseRoundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel_choose_round, null, false, bindingComponent);
  }

  public static WheelChooseRoundBinding bind(@androidx.annotation.NonNull View view) {
    // Expects the root of an already inflated dialog_wheel_choose_round hierarchy and binds its
    // existing children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelChooseRoundBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (WheelChooseRoundBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_wheel_choose_round);
  }
}
