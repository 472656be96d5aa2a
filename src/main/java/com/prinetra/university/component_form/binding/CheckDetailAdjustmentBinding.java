/*
 * Exposes the RecyclerView and title TextView of form_layout_check_detail_adjustment, together
 * with two bindable values: a String label and an IstjAdviceBean. Static factories inflate that
 * layout or bind to an existing view from it. Inflation goes through inflateInternal and binding
 * through bind, each with DataBindingUtil's default component unless one is given. Values come in
 * only through the abstract setters a concrete subclass implements, and the getters return
 * whatever was last stored.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean;

public abstract class CheckDetailAdjustmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Both bindable fields are null until the matching setter stores a value; nothing here fills
   * them from the views.
   */
  @Bindable
  protected String label;

  @Bindable
  protected IstjAdviceBean advice;

  /**
   * Keeps the references the library located and configures nothing, so the RecyclerView gets no
   * layout manager or adapter here.
   */
  protected CheckDetailAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static CheckDetailAdjustmentBinding bindView(@androidx.annotation.NonNull View view) {
    // Uses the default component, which is null when none was set through DataBindingUtil.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckDetailAdjustmentBinding bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id tells the library which concrete subclass to build, and the cast narrows its
    // ViewDataBinding result.
    return (CheckDetailAdjustmentBinding)bind(bindingComponent, view, R.layout.form_layout_check_detail_adjustment);
  }

  @androidx.annotation.NonNull
  public static CheckDetailAdjustmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CheckDetailAdjustmentBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the new view is
    // also added to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckDetailAdjustmentBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (CheckDetailAdjustmentBinding)inflateInternal(inflater, R.layout.form_layout_check_detail_adjustment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckDetailAdjustmentBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With no parent, the root comes back detached and its layout_ attributes are not applied.
    return (CheckDetailAdjustmentBinding)inflateInternal(inflater, R.layout.form_layout_check_detail_adjustment, null, false, bindingComponent);
  }

  /**
   * Implemented by the concrete subclass; null is accepted and getLabel then returns null.
   */
  public abstract void setLabel(@androidx.annotation.Nullable String label);

  @androidx.annotation.Nullable
  public String getLabel() {
    return this.label;
  }

  /**
   * Implemented by the concrete subclass; a null advice is accepted.
   */
  public abstract void setAdvice(@androidx.annotation.Nullable IstjAdviceBean advice);

  @androidx.annotation.Nullable
  public IstjAdviceBean getAdvice() {
    return this.advice;
  }
}
