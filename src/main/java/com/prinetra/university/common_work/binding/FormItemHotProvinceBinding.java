/*
 * Gives typed access to the single named text view of the form_item_hot_province layout and holds
 * two bindable variables, a String label and a ClickCallback model. Both setters are abstract: the
 * concrete subclass stores each value and updates the views, and the getters here only read the
 * protected fields. Static factories inflate the layout or wrap an existing view, each shorter
 * overload filling in the default binding component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class FormItemHotProvinceBinding extends ViewDataBinding {
  /**
   * Read by the layout's binding expressions; null until setLabel runs.
   */
  @Bindable
  protected String label;

  @Bindable
  protected ClickCallback model;

  @NonNull
  public final TextView nameText;

  protected FormItemHotProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    // Only one view is named in this layout, so the constructor takes just nameText besides the
    // base arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Left abstract so the subclass can store the value and trigger the rebind that shows it.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    // Returns the field directly, so it reflects the last setLabel value or null.
    return label;
  }

  /**
   * A concrete subclass implements this alongside setLabel; the two variables are set
   * independently.
   */
  public abstract void setModel(@Nullable ClickCallback model);

  @Nullable
  public ClickCallback getModel() {
    return model;
  }

  @NonNull
  public static FormItemHotProvinceBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemHotProvinceBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemHotProvinceBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.form_item_hot_province; parent, when given, supplies layout params for the
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_hot_province, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FormItemHotProvinceBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_hot_province, null, false, component);
  }

  public static FormItemHotProvinceBinding bindLayout(@NonNull View view) {
    // For a view already inflated from form_item_hot_province.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemHotProvinceBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result for this layout id to the concrete type.
    return (FormItemHotProvinceBinding)ViewDataBinding.bind(component, view, R.layout.form_item_hot_province);
  }
}
