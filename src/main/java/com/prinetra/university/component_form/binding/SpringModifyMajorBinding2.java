/*
 * Declares the views of the form_dialog_spring_modify_major layout: four icons, seven numbered
 * text views, a marquee text view, a divider, a refresh layout around a recycler view, and two
 * included layouts. It has no bindable variable, getter or setter, so callers fill these views
 * directly through the public fields. The constructor registers both included bindings as
 * contained, so their pending bindings run together with this one. Instances come only from the
 * static inflate and bind methods, which pass this layout id to ViewDataBinding and cast the
 * result.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class SpringModifyMajorBinding2 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.prinetra.university.common_work.binding.CommonSearcherBinding includeEmpty;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedSpringBinding includeBar;

  @androidx.annotation.NonNull
  public final ImageView ivFirst;

  @androidx.annotation.NonNull
  public final ImageView ivSecond;

  @androidx.annotation.NonNull
  public final ImageView ivThird;

  @androidx.annotation.NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @androidx.annotation.NonNull
  public final ImageView ivFourth;

  @androidx.annotation.NonNull
  public final View divider;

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

  /**
   * Subclasses must follow this parameter order: includeBar first, then the four icons,
   * includeEmpty, the container, refresh and recycler views, then tvFirst to tvFifth, marqueeText,
   * tvSixth, tvSeventh and finally the divider.
   */
  protected SpringModifyMajorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedSpringBinding includeBar,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
      com.prinetra.university.common_work.binding.CommonSearcherBinding includeEmpty,
      LinearLayout container, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth,
      AlwaysMarqueeTextView marqueeText, TextView tvSixth, TextView tvSeventh, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Marks includeBar as contained, so its pending bindings run during this binding's pass.
    setContainedBinding(this.includeBar);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.includeEmpty = includeEmpty;
    // includeEmpty gets the same treatment; without it, that included layout would rebind on its
    // own schedule.
    setContainedBinding(this.includeEmpty);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.marqueeText = marqueeText;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.divider = divider;
  }

  @androidx.annotation.NonNull
  public static SpringModifyMajorBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SpringModifyMajorBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpringModifyMajorBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with false leaves the tree unattached, which suits a dialog that sets its
    // content from getRoot().
    return (SpringModifyMajorBinding2)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_dialog_spring_modify_major, null, false, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpringModifyMajorBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With attachToRoot true the tree joins root at once; with false, root only supplies layout
    // parameters.
    return (SpringModifyMajorBinding2)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_form.R.layout.form_dialog_spring_modify_major, root, attachToRoot, _bindingComponent);
  }

  public static SpringModifyMajorBinding2 bind(@androidx.annotation.NonNull View view) {
    // Wraps a view already inflated from form_dialog_spring_modify_major, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringModifyMajorBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (SpringModifyMajorBinding2)ViewDataBinding.bind(_bindingComponent, view, com.prinetra.university.component_form.R.layout.form_dialog_spring_modify_major);
  }
}
