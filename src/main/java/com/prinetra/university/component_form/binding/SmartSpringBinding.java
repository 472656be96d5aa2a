/*
 * Declares the views of the form_activity_smart_spring layout: an icon, two linear layouts, nine
 * numbered text views and an included title bar, plus one bindable title. The concrete subclass
 * implements setTitle, and getTitle returns the last stored bean or null. The constructor
 * registers the title bar as a contained binding, so it runs its pending bindings with this one.
 * The static inflate and bind methods create instances from this layout id through ViewDataBinding
 * and cast the result.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SmartSpringBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFirst;

  @androidx.annotation.NonNull
  public final com.prinetra.university.common_work.binding.TitleBarBinding toolbar;

  @androidx.annotation.NonNull
  public final LinearLayout layoutSecond;

  @androidx.annotation.NonNull
  public final TextView tvFifth;

  @androidx.annotation.NonNull
  public final TextView tvFirst;

  @androidx.annotation.NonNull
  public final TextView tvFourth;

  @androidx.annotation.NonNull
  public final TextView tvSecond;

  @androidx.annotation.NonNull
  public final TextView tvSeventh;

  @androidx.annotation.NonNull
  public final TextView tvSixth;

  @androidx.annotation.NonNull
  public final TextView tvThird;

  @androidx.annotation.NonNull
  public final TextView tvEighth;

  @androidx.annotation.NonNull
  public final TextView tvNinth;

  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean title;

  /**
   * The text views are passed in numeric order from tvFirst to tvNinth after layoutSecond, which
   * differs from the field order; subclasses must follow these parameters.
   */
  protected SmartSpringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layoutFirst,
      com.prinetra.university.common_work.binding.TitleBarBinding toolbar, LinearLayout layoutSecond,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth,
      TextView tvSixth, TextView tvSeventh, TextView tvEighth, TextView tvNinth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutFirst = layoutFirst;
    this.toolbar = toolbar;
    // Registering the included binding as contained makes its pending bindings run during this
    // binding's pass.
    setContainedBinding(this.toolbar);
    this.layoutSecond = layoutSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
  }

  /**
   * Implemented by the concrete subclass, which stores the bean in title.
   */
  public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @androidx.annotation.Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static SmartSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SmartSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SmartSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with false leaves the tree unattached; the caller adds getRoot() itself.
    return (SmartSpringBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_activity_smart_spring, null, false, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SmartSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With attachToRoot true the tree joins root at once; with false, root only supplies layout
    // parameters.
    return (SmartSpringBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_activity_smart_spring, root, attachToRoot, _bindingComponent);
  }

  public static SmartSpringBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view already inflated from form_activity_smart_spring, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartSpringBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast assumes the view comes from this layout.
    return (SmartSpringBinding)ViewDataBinding.bind(_bindingComponent, view, com.prinetra.university.component_form.R.layout.form_activity_smart_spring);
  }
}
