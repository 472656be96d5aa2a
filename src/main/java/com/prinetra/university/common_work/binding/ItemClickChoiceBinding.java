/*
 * Binds the item_click_choice layout, exposing an icon ImageView and a FrameLayout container, and
 * carries two bindable values, an IMOperateMoreBean and a ClickCallback. bind wraps a view already
 * inflated from that layout, and inflate builds one; overloads without a component argument
 * forward DataBindingUtil's default component. The setters are abstract, so a concrete subclass
 * stores each value and updates the views, while the getters only read the stored fields.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IMOperateMoreBean;

public abstract class ItemClickChoiceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  /**
   * Null until setOperateMore is called; the getter returns the last value stored.
   */
  @androidx.databinding.Bindable
  protected IMOperateMoreBean operateMore;

  /**
   * Null until setChoice is called; this class itself never invokes the callback.
   */
  @androidx.databinding.Bindable
  protected ClickCallback choice;

  /**
   * Both views are passed in already located, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemClickChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
  }

  public static ItemClickChoiceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClickChoiceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object o) {
    // Resolved by the item_click_choice layout id; a view from another layout does not satisfy the
    // cast.
    return (ItemClickChoiceBinding)bind(o, view, R.layout.item_click_choice);
  }

  @androidx.annotation.NonNull
  public static ItemClickChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClickChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b) {
    // With attach true the root is added to the parent; with false the parent only supplies layout
    // params.
    return inflate(layoutInflater, view, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemClickChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable ViewGroup view, boolean b, @androidx.annotation.Nullable Object o) {
    return (ItemClickChoiceBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_click_choice, view, b, o);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemClickChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
      @androidx.annotation.Nullable Object o) {
    // Inflates without a parent and without attaching, so no container layout params reach the
    // root.
    return (ItemClickChoiceBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_click_choice, null, false, o);
  }

  public abstract void setOperateMore(@androidx.annotation.Nullable IMOperateMoreBean operateMore);

  public abstract void setChoice(@androidx.annotation.Nullable ClickCallback choice);

  @androidx.annotation.Nullable
  public ClickCallback getChoice() {
    // Returns the stored field, not a value read back from the views.
    return choice;
  }

  @androidx.annotation.Nullable
  public IMOperateMoreBean getOperateMore() {
    return operateMore;
  }
}
