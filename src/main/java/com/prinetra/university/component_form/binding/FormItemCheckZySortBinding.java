/*
 * Defines the binding contract for one row of the form_item_check_zy_sort layout. It exposes six
 * views and five bindable variables: a Univ bean, a sort position and three boxed flags. Each
 * variable has an abstract setter for the concrete subclass and a getter that reads the protected
 * field back. The static inflate and bind factories are the only way to obtain an instance, and
 * those without a component pass DataBindingUtil's default one on to the deprecated overloads.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FormItemCheckZySortBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView count;

  @androidx.annotation.NonNull
  public final android.widget.TextView label;

  @androidx.annotation.NonNull
  public final android.widget.TextView value;

  /**
   * Row data object; getUniv returns null until setUniv has stored a bean.
   */
  @androidx.databinding.Bindable
  protected com.prinetra.university.common_work.bean.Univ univ;

  /**
   * Boxed Integer, so it can be null when no position has been set, and a caller must handle that
   * before unboxing.
   */
  @androidx.databinding.Bindable
  protected java.lang.Integer sortPosition;

  /**
   * Each of these three flags is a nullable Boolean: null means it has not been set, which is
   * different from false, and unboxing a null value throws NullPointerException.
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean selected;

  @androidx.databinding.Bindable
  protected java.lang.Boolean expanded;

  @androidx.databinding.Bindable
  protected java.lang.Boolean enabled;

  /**
   * The five TextViews are positional arguments of the same type, so their order must match the
   * subclass call exactly.
   */
  protected FormItemCheckZySortBinding(Object _bindingComponent, View _root, int _localFieldCount
                          , android.widget.ImageView image, android.widget.TextView title
                          , android.widget.TextView subtitle, android.widget.TextView count
                          , android.widget.TextView label, android.widget.TextView value
      ) {
    // The superclass records the root and the number of observable fields; the view fields are
    // final after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.count = count;
    this.label = label;
    this.value = value;
  }

  /**
   * Abstract, and the same holds for the other setters: the concrete binding decides how storing a
   * value feeds into a rebind.
   */
  public abstract void setUniv(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.Univ univ);

  @androidx.annotation.Nullable
  public com.prinetra.university.common_work.bean.Univ getUniv() {
    return univ;
  }

  public abstract void setSelected(@androidx.annotation.Nullable java.lang.Boolean selected);

  public abstract void setExpanded(@androidx.annotation.Nullable java.lang.Boolean expanded);

  @androidx.annotation.Nullable
  public java.lang.Boolean getExpanded() {
    return expanded;
  }

  @androidx.annotation.Nullable
  public java.lang.Boolean getSelected() {
    return selected;
  }

  public abstract void setEnabled(@androidx.annotation.Nullable java.lang.Boolean enabled);

  @androidx.annotation.Nullable
  public java.lang.Boolean getEnabled() {
    return enabled;
  }

  /**
   * A null position is accepted, per the annotation.
   */
  public abstract void setSortPosition(@androidx.annotation.Nullable java.lang.Integer sortPosition);

  @androidx.annotation.Nullable
  public java.lang.Integer getSortPosition() {
    return sortPosition;
  }

  @androidx.annotation.NonNull
  public static FormItemCheckZySortBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormItemCheckZySortBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root straight away; list adapters usually
    // pass false and let the list attach it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemCheckZySortBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the row root gets no parent layout parameters at this point.
    return (FormItemCheckZySortBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_item_check_zy_sort,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FormItemCheckZySortBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FormItemCheckZySortBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_item_check_zy_sort,
      root, attachToRoot, component);
  }

  public static FormItemCheckZySortBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be a root inflated from form_item_check_zy_sort; the lookup uses that layout
    // id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemCheckZySortBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FormItemCheckZySortBinding)bind(component, view, com.prinetra.university.component_form.R.layout.form_item_check_zy_sort);
  }
}
