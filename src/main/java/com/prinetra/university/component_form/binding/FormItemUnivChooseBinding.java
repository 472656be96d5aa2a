/*
 * Gives typed access to the form_item_univ_choose layout: an icon view and a nested
 * FormItemUnivShowBinding for the included item. There are no bindable values of its own. Inflate
 * and bind overloads fill in DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemUnivChooseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  /**
   * A nested binding, so the included item's views are reached through its fields.
   */
  @androidx.annotation.NonNull
  public final FormItemUnivShowBinding chooseItem;

  protected FormItemUnivChooseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
      FormItemUnivShowBinding chooseItem) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.chooseItem = chooseItem;
    // Registering the include as contained makes executing this binding's pending work also run
    // the nested item binding.
    setContainedBinding(this.chooseItem);
  }

  @androidx.annotation.NonNull
  public static FormItemUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormItemUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, the new item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormItemUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FormItemUnivChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_choose, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormItemUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null parent and no attach, so the caller places the returned root view.
    return (FormItemUnivChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_univ_choose, null, false, bindingComponent);
  }

  public static FormItemUnivChooseBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from form_item_univ_choose.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemUnivChooseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FormItemUnivChooseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_univ_choose);
  }
}
