/*
 * Exposes the layout_key_num layout's backspace and confirm ImageViews and its RecyclerView as
 * final fields, and supplies the usual static constructors. Inflating and binding both go through
 * ViewDataBinding with R.layout.layout_key_num. The short forms fill in DataBindingUtil's default
 * component and delegate to the @Deprecated overloads, which cast the ViewDataBinding result to
 * this class.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class LayoutKeyNumBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backspaceIcon;

  @androidx.annotation.NonNull
  public final ImageView confirmIcon;

  @androidx.annotation.NonNull
  public final RecyclerView keyList;

  /**
   * Two of the views share the ImageView type, so the subclass must pass backspace before confirm;
   * swapping them compiles but crosses the fields.
   */
  protected LayoutKeyNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backspaceIcon, ImageView confirmIcon, RecyclerView keyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backspaceIcon = backspaceIcon;
    this.confirmIcon = confirmIcon;
    this.keyList = keyList;
  }

  /**
   * For a view already inflated from layout_key_num; the view must come from that layout for the
   * cast in bindWithComponent to hold.
   */
  public static LayoutKeyNumBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeyNumBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutKeyNumBinding)ViewDataBinding.bind(component, view, R.layout.layout_key_num);
  }

  @androidx.annotation.NonNull
  public static LayoutKeyNumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent through unchanged: true adds the root to parent, while false
   * only uses parent for layout parameters.
   */
  @androidx.annotation.NonNull
  public static LayoutKeyNumBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutKeyNumBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (LayoutKeyNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_key_num, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutKeyNumBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // This is the path inflate() reaches, with a null parent and a false flag.
    return (LayoutKeyNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_key_num, null, false, component);
  }
}
