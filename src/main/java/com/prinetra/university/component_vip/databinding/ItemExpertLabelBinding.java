/*
 * Binds the vip_item_expert_label layout, whose only bound view is the labelTv TextView. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and bind wraps
 * a view inflated from it. Overloads without a component use DataBindingUtil's default.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class ItemExpertLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  /**
   * The concrete subclass calls this with the view already found for labelTv. Because the field is
   * final, it refers to that view for as long as the binding lives.
   */
  protected ItemExpertLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
  }

  @NonNull
  public static ItemExpertLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpertLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the parent is used only for layout
    // parameters; pass true to add the root to it directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpertLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_expert_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpertLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_expert_label, null, false, component);
  }

  public static ItemExpertLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpertLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpertLabelBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_expert_label);
  }
}
