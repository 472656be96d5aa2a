/*
 * Declares the typed handle for the vip_item_expert_process layout, exposing its three TextViews
 * tvContent, tvPos and tvTitle and no bindable variables. The inflate overloads create views
 * through ViewDataBinding.inflateInternal, and bind attaches to existing ones through
 * ViewDataBinding.bind. Each casts the result to this type.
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

public abstract class ExpertProcessItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in the order content, position, title. The subclass passes slots 3, 1 and 2
   * in that order to match.
   */
  protected ExpertProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvPos, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ExpertProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpertProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and receives the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpertProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout resource resolves to a subclass of this type.
    return (ExpertProcessItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_expert_process, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ExpertProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ExpertProcessItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_expert_process, null, false, bindingComponent);
  }

  public static ExpertProcessItemBinding bind(@NonNull View view) {
    // Reuses views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpertProcessItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ExpertProcessItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vip_item_expert_process);
  }
}
