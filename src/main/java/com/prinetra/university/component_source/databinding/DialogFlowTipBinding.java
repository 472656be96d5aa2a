/*
 * Holds the two text views of the source_dialog_flow_tip layout and offers static ways to create
 * or attach a binding for it. All four inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id. Both bind overloads end in ViewDataBinding.bind. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass pulls the views out
 * of the inflated tree and hands them to the protected constructor.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public abstract class DialogFlowTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView permitForever;

  @NonNull
  public final TextView permitOnce;

  /**
   * Each view is stored once in a final field, so callers read permitForever and permitOnce
   * directly. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected DialogFlowTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permitForever, TextView permitOnce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permitForever = permitForever;
    this.permitOnce = permitOnce;
  }

  @NonNull
  public static DialogFlowTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFlowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With root null and attachToRoot
    // false it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library builds, so this result is always a
    // binding for source_dialog_flow_tip.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_dialog_flow_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFlowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_dialog_flow_tip, null, false, component);
  }

  public static DialogFlowTipBinding bind(@NonNull View view) {
    // Use this when the view tree is already inflated, for example by a dialog, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlowTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of source_dialog_flow_tip.
    return (DialogFlowTipBinding) ViewDataBinding.bind(component, view, R.layout.source_dialog_flow_tip);
  }
}
