/*
 * Declares the check icon and the name text of the user_item_choose_by_province row, plus three
 * bindable variables (provinceName, presenter and selected) with getters and abstract setters. A
 * subclass stores each value and schedules a rebind. The static inflate and bind factories follow
 * the usual pattern: the overloads without a component use DataBindingUtil's default component and
 * forward to ViewDataBinding with this layout id.
 */
package com.prinetra.university.component_user.binding;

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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.R;

public abstract class ItemChooseByProvinceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Text for nameText; it is written by the subclass setter and may be null.
   */
  @Bindable
  protected String provinceName;

  /**
   * Click target for the row; the implementation removes the root's click listener when this is
   * null.
   */
  @Bindable
  protected ClickCallback presenter;

  /**
   * A Boolean object, so null is allowed; the implementation unboxes null as false, which hides
   * the check icon.
   */
  @Bindable
  protected Boolean selected;

  protected ItemChooseByProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.nameText = nameText;
  }

  public abstract void setProvinceName(@Nullable String provinceName);

  @Nullable
  public String getProvinceName() {
    return provinceName;
  }

  public abstract void setPresenter(@Nullable ClickCallback presenter);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  /**
   * This is a binding variable and is separate from View.setSelected on the root; callers set the
   * two independently.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @NonNull
  public static ItemChooseByProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseByProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseByProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout id resolving to an ItemChooseByProvinceBinding subclass.
    return (ItemChooseByProvinceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_choose_by_province, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChooseByProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params applied, as RecyclerView rows usually
    // need before the adapter attaches them.
    return (ItemChooseByProvinceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_choose_by_province, null, false, component);
  }

  public static ItemChooseByProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseByProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from user_item_choose_by_province and does not
    // inflate a new one.
    return (ItemChooseByProvinceBinding)ViewDataBinding.bind(component, view, R.layout.user_item_choose_by_province);
  }
}
