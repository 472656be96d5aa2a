/*
 * Gives typed access to the supersys_fragment_base_info layout. Four ItemEditText inputs and the
 * content LinearLayout are exposed as final fields, three bindable variables sit behind abstract
 * setters, and static inflate and bind factories create instances. Callers inflate or bind, then
 * supply enabled, baseInfo and commonBean. The concrete subclass turns each setter into a
 * scheduled view update. The four public inputs are the ones the subclass wires to the commonBean
 * click callback, while the other inputs stay private to the subclass.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.view.ItemEditText;

public abstract class FragmentBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemEditText placeInput;

  @NonNull
  public final ItemEditText dateInput;

  @NonNull
  public final ItemEditText genderInput;

  @NonNull
  public final ItemEditText nationInput;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Boxed and nullable. The subclass unboxes null as false.
   */
  @Bindable
  protected Boolean enabled;

  /**
   * The bean whose values fill the inputs and into which the subclass copies edited text. Edits
   * are dropped while it is null.
   */
  @Bindable
  protected SuperSysBaseInfoBean baseInfo;

  @Bindable
  protected ClickCallback commonBean;

  protected FragmentBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEditText placeInput, ItemEditText dateInput, ItemEditText genderInput,
      ItemEditText nationInput, LinearLayout contentLayout) {
    // The views arrive already resolved from the inflated tree, and this class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.placeInput = placeInput;
    this.dateInput = dateInput;
    this.genderInput = genderInput;
    this.nationInput = nationInput;
    this.contentLayout = contentLayout;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setBaseInfo(@Nullable SuperSysBaseInfoBean baseInfo);

  @Nullable
  public SuperSysBaseInfoBean getBaseInfo() {
    return baseInfo;
  }

  public abstract void setCommonBean(@Nullable ClickCallback commonBean);

  @Nullable
  public ClickCallback getCommonBean() {
    return commonBean;
  }

  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_base_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_base_info, null, false, bindingComponent);
  }

  public static FragmentBaseInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding that was looked up for view under this layout id.
    return (FragmentBaseInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.supersys_fragment_base_info);
  }
}
