/*
 * Holds the typed views of the form_item_major layout and three bindable values: a click callback,
 * a boolean flag and a Major. The setters are abstract, so the concrete binding decides how each
 * change reaches the views. Getters only return the stored field, so flag reads false and the
 * object values null until set. The inflate and bind overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormItemMajorBinding extends ViewDataBinding {
  @Bindable
  protected ClickCallback clickCallback;

  @Bindable
  protected boolean flag;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout layoutEighth;

  @Bindable
  protected Major major;

  /**
   * Parameter order differs from field order: layoutEighth comes after tvAction and before
   * tvSubtitle and tvTitle. Callers must pass views in this signature's order, not in declaration
   * order.
   */
  protected FormItemMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth,
      TextView tvAction, LinearLayout layoutEighth, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.layoutEighth = layoutEighth;
  }

  /**
   * Abstract, so how the callback reaches the views is left to the subclass. The getter below just
   * returns the field.
   */
  public abstract void setClickCallback(@Nullable ClickCallback clickCallback);

  @Nullable
  public ClickCallback getClickCallback() {
    return clickCallback;
  }

  public abstract void setFlag(boolean flag);

  public boolean getFlag() {
    return flag;
  }

  public abstract void setMajor(@Nullable Major major);

  @Nullable
  public Major getMajor() {
    return major;
  }

  @NonNull
  public static FormItemMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root returns detached and the caller attaches it.
    return ((FormItemMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major, null, false, component));
  }

  @NonNull
  public static FormItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent as part of inflation.
    return ((FormItemMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major, parent, attachToParent, component));
  }

  public static FormItemMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast assumes that view was inflated from form_item_major.
    return (FormItemMajorBinding)ViewDataBinding.bind(component, view, R.layout.form_item_major);
  }
}
