/*
 * Declares the abstract binding for form_layout_check_detail_risk_assessment, holding a
 * RecyclerView, a title TextView and two bindable strings, riskLevel and riskType. Instances come
 * from the static bind or inflate methods, each of which hands this layout id to the library and
 * casts the result. The strings are set through abstract setters that a subclass implements. They
 * are read back through plain getters, which return null until a setter has stored a value.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

public abstract class FormLayoutCheckDetailRiskAssessmentBinding extends ViewDataBinding {
  @Bindable
  protected String riskLevel;

  @Bindable
  protected String riskType;

  @NonNull
  public final RecyclerView rvRiskAssessment;

  @NonNull
  public final TextView tvRiskTitle;

  /**
   * The views arrive already resolved from the inflated layout, so these final fields never change
   * after construction.
   */
  protected FormLayoutCheckDetailRiskAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRiskAssessment, TextView tvRiskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRiskAssessment = rvRiskAssessment;
    this.tvRiskTitle = tvRiskTitle;
  }

  public static FormLayoutCheckDetailRiskAssessmentBinding bind(@NonNull View view) {
    // Uses the default binding component to wrap a view that already exists instead of inflating a
    // new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormLayoutCheckDetailRiskAssessmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FormLayoutCheckDetailRiskAssessmentBinding)bind(component, view, R.layout.form_layout_check_detail_risk_assessment);
  }

  @NonNull
  public static FormLayoutCheckDetailRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormLayoutCheckDetailRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormLayoutCheckDetailRiskAssessmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FormLayoutCheckDetailRiskAssessmentBinding)inflateInternal(inflater, R.layout.form_layout_check_detail_risk_assessment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FormLayoutCheckDetailRiskAssessmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters; add binding.getRoot() to a view group afterwards.
    return (FormLayoutCheckDetailRiskAssessmentBinding)inflateInternal(inflater, R.layout.form_layout_check_detail_risk_assessment, null, false, component);
  }

  /**
   * Both setters are abstract, so only the subclass decides whether setting a value triggers a
   * rebind.
   */
  public abstract void setRiskLevel(@Nullable String riskLevel);

  public abstract void setRiskType(@Nullable String riskType);

  @Nullable
  public String getRiskLevel() {
    return riskLevel;
  }

  @Nullable
  public String getRiskType() {
    return riskType;
  }
}
