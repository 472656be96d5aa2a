package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMOperateBean;

/**
 * Abstract data-binding class for the live_item_im_operate layout. It has no view fields, only two
 * bindable variables, presenter and imOperateBean, whose setters a concrete subclass implements.
 * The static bind and inflate methods all route to ViewDataBinding.bind or inflateInternal with
 * this layout id and cast the result; those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
public abstract class LiveItemImOperateBinding extends ViewDataBinding {
  @Bindable
  protected ClickCallback presenter;

  @Bindable
  protected IMOperateBean imOperateBean;

  /**
   * With no view fields to assign, the constructor only passes the component, root and local field
   * count up to ViewDataBinding.
   */
  protected LiveItemImOperateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ClickCallback presenter);

  /**
   * The getters below just return the protected fields, so an implementation must assign them for
   * getPresenter and getImOperateBean to see new values.
   */
  public abstract void setImOperateBean(@Nullable IMOperateBean imOperateBean);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  @Nullable
  public IMOperateBean getImOperateBean() {
    return imOperateBean;
  }

  /**
   * Binds a view that is already inflated; the cast assumes that view came from
   * live_item_im_operate.
   */
  public static LiveItemImOperateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemImOperateBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LiveItemImOperateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_item_im_operate);
  }

  @NonNull
  public static LiveItemImOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and its XML layout params are
    // not resolved against a container.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveItemImOperateBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root's layout params come from it; attachToParent decides whether the
    // root is also added to that parent.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemImOperateBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (LiveItemImOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_item_im_operate, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LiveItemImOperateBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LiveItemImOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_item_im_operate, null, false, bindingComponent);
  }
}
