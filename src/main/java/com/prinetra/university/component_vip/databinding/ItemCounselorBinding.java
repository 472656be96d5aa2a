/*
 * Typed handle for the counselor list item layout: it exposes the head image and two text views
 * and holds one bindable CounselorBean that the item displays. Factories inflate or bind
 * R.layout.vip_item_counselor and yield the registered subclass, which implements setCounselor to
 * store the bean and schedule a rebind that copies its fields into the views.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.CounselorBean;

public abstract class ItemCounselorBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setCounselor and returned unchanged by getCounselor; may be null.
   */
  @androidx.databinding.Bindable
  protected CounselorBean counselor;

  @androidx.annotation.NonNull
  public final ImageView ivHead;

  @androidx.annotation.NonNull
  public final TextView tvIntro;

  @androidx.annotation.NonNull
  public final TextView tvName;

  /**
   * Receives the already located views in the order image, intro text, name text.
   */
  protected ItemCounselorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvIntro, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  /**
   * Implementations store the bean and request a rebind; passing null clears the displayed head,
   * intro and name on the next binding pass.
   */
  public abstract void setCounselor(@androidx.annotation.Nullable CounselorBean counselor);

  @androidx.annotation.Nullable
  public CounselorBean getCounselor() {
    return counselor;
  }

  @androidx.annotation.NonNull
  public static ItemCounselorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCounselorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated without a parent, so the item root's layout params stay unresolved; for a list
    // item, inflateWithParent with the list as parent and attachToParent false gives the root
    // proper layout params.
    return (ItemCounselorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_counselor, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ItemCounselorBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCounselorBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (ItemCounselorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_counselor, parent, attachToParent, component);
  }

  public static ItemCounselorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCounselorBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemCounselorBinding)ViewDataBinding.bind(component, view, R.layout.vip_item_counselor);
  }
}
