/*
 * Gives typed access to a popup layout holding a list, a confirm button, a reset button and a
 * divider. Every bind and inflate overload ends in the data binding library with the layout
 * common_dropdown_multi_btn_popup. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class DropdownMultiBtnPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final View dividerView;

  /**
   * Only subclasses build this. They pass in views already looked up in the layout, and the base
   * constructor records the component, the root and the local field count.
   */
  protected DropdownMultiBtnPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView confirmBtn, TextView resetBtn, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.confirmBtn = confirmBtn;
    this.resetBtn = resetBtn;
    this.dividerView = dividerView;
  }

  public static DropdownMultiBtnPopupBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownMultiBtnPopupBinding bind(@NonNull View rootView, @Nullable Object component) {
    // The cast holds only when rootView was inflated from this same layout, because
    // ViewDataBinding.bind is keyed by the layout id passed here.
    return ((DropdownMultiBtnPopupBinding)ViewDataBinding.bind(component, rootView, R.layout.common_dropdown_multi_btn_popup));
  }

  @NonNull
  public static DropdownMultiBtnPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropdownMultiBtnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownMultiBtnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ((DropdownMultiBtnPopupBinding)inflateInternal(inflater, R.layout.common_dropdown_multi_btn_popup, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static DropdownMultiBtnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ((DropdownMultiBtnPopupBinding)inflateInternal(inflater, R.layout.common_dropdown_multi_btn_popup, null, false, component));
  }
}
