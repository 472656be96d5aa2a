/*
 * Declares the typed view holder for the vip_activity_appoint_expert layout: public final fields
 * keep the views found in it, and two bindable variables carry a click callback and a title bean.
 * A concrete subclass finds the views, passes them through the protected constructor and
 * implements both setters. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id and casts the result back to this type. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class AppointExpertBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout containerLayout;

  @androidx.annotation.NonNull
  public final TextView headerText;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final TextView fifthText;

  @androidx.annotation.NonNull
  public final TextView sixthText;

  @androidx.annotation.NonNull
  public final TextView seventhText;

  @androidx.annotation.NonNull
  public final ImageView avatarImage;

  @androidx.annotation.NonNull
  public final TextView eighthText;

  @androidx.annotation.NonNull
  public final TextView ninthText;

  @androidx.annotation.NonNull
  public final TextView tenthText;

  /**
   * Marked Bindable so a setter can raise a property change for it; it stays null until something
   * assigns it.
   */
  @androidx.databinding.Bindable
  protected ClickCallback presenter;

  @androidx.databinding.Bindable
  protected TitleCommonBean titleBean;

  /**
   * The subclass locates every view before calling this, so each public field is final and set
   * exactly once; the local field count tells the base class how many observable fields it must
   * track.
   */
  protected AppointExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, TextView headerText, ConstraintLayout contentLayout,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, ImageView avatarImage,
      TextView eighthText, TextView ninthText, TextView tenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.avatarImage = avatarImage;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
  }

  /**
   * For a view already inflated from vip_activity_appoint_expert, using the default component.
   */
  public static AppointExpertBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointExpertBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast expects the view to have
    // come from this layout.
    return (AppointExpertBinding)ViewDataBinding.bind(component, view, R.layout.vip_activity_appoint_expert);
  }

  @androidx.annotation.NonNull
  public static AppointExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AppointExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AppointExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (AppointExpertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_appoint_expert, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AppointExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as a null root with attachToRoot false, so the returned binding's root view has no
    // parent.
    return (AppointExpertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_appoint_expert, null, false, component);
  }

  /**
   * Gets the presenter that was passed into {@link #setPresenter}
   */
  @androidx.annotation.Nullable
  public ClickCallback getPresenter() {
    // Returns the field as last assigned, or null before any assignment.
    return presenter;
  }

  /**
   * Gets the titleBean that was passed into {@link #setTitleBean}
   */
  @androidx.annotation.Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Left to the concrete binding; getPresenter and getTitleBean read the fields that these setters
   * are meant to fill.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable ClickCallback presenter);

  public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);
}
