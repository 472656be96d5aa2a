/*
 * Gives typed access to the views of the source_activity_detail layout, holds an included title
 * bar binding, and exposes one bindable value, titleBean. The static factories inflate or bind
 * that layout through ViewDataBinding, which returns the concrete subclass as this type. Views are
 * stored once in the constructor. titleBean is read here, but the setter is left abstract, so
 * storing the value and requesting a rebind happen in the subclass. The title bar binding is
 * registered as contained, so its rebinds are handled as part of this binding.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.textview.GradientTextView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_source.R;
import com.prinetra.university.plugwidget.view.CornerLayout;

/**
 * Abstract both for the view lookup and for setTitleBean, which a subclass must implement.
 */
public abstract class SourceActivityDetailBinding extends ViewDataBinding {
  /**
   * Protected and bindable, so the subclass writes it in setTitleBean and the binding pass can
   * read it. It stays null until a value is set.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * cornerLayout, leftCornerLayout and rightCornerLayout are the three fields of the project's
   * CornerLayout type.
   */
  @NonNull
  public final CornerLayout cornerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout bottomFrameLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * A binding, not a view. It belongs to the title bar section of this layout and keeps its own
   * view fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final CornerLayout leftCornerLayout;

  @NonNull
  public final CornerLayout rightCornerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contactText;

  /**
   * The only GradientTextView among the text fields; the rest are plain TextViews.
   */
  @NonNull
  public final GradientTextView actionText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores each located view in its field. titleBar arrives as an already built child binding.
   * Arguments of the same type must keep their order, or the wrong view is bound without any
   * error.
   */
  protected SourceActivityDetailBinding(Object component, View root, int localFieldCount,
      ImageView imageView, LinearLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout footerLayout, CornerLayout cornerLayout, FrameLayout frameLayout,
      FrameLayout bottomFrameLayout, LinearLayout toolbarLayout, TitleBarBinding titleBar,
      FrameLayout topFrameLayout, CornerLayout leftCornerLayout, CornerLayout rightCornerLayout,
      TextView titleText, TextView subtitleText, TextView priceText, TextView originalPriceText,
      TextView countText, TextView descriptionText, TextView introText, TextView tagText,
      TextView rankText, TextView scoreText, TextView timeText, TextView addressText,
      TextView contactText, GradientTextView actionText, TextView noteText, TextView remarkText,
      TextView statusText) {
    // The superclass call must come before setContainedBinding, because it sets up the state that
    // call uses.
    super(component, root, localFieldCount);
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.cornerLayout = cornerLayout;
    this.frameLayout = frameLayout;
    this.bottomFrameLayout = bottomFrameLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleBar = titleBar;
    // Marks this binding as the container of titleBar, so rebind requests from the title bar go
    // through this binding instead of being scheduled separately.
    setContainedBinding(this.titleBar);
    this.topFrameLayout = topFrameLayout;
    this.leftCornerLayout = leftCornerLayout;
    this.rightCornerLayout = rightCornerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.introText = introText;
    this.tagText = tagText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.contactText = contactText;
    this.actionText = actionText;
    this.noteText = noteText;
    this.remarkText = remarkText;
    this.statusText = statusText;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of a
   * source_activity_detail layout, because the binding is looked up by that layout id.
   */
  public static SourceActivityDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceActivityDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast on the base-type result holds only for views from this layout.
    return (SourceActivityDetailBinding) ViewDataBinding.bind(component, view, R.layout.source_activity_detail);
  }

  @NonNull
  public static SourceActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SourceActivityDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent set to true adds the root to viewGroup; false uses viewGroup only for layout
    // parameters.
    return inflateWithParentAndComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceActivityDetailBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // Forwards the component as given, which may be null.
    return (SourceActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_detail, viewGroup, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SourceActivityDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithParentAndComponent with no parent and no attaching.
    return (SourceActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_detail, null, false, component);
  }

  /**
   * Returns the last value stored in titleBean, or null if none has been set.
   */
  @Nullable
  public TitleCommonBean getTitleBean() {
    return this.titleBean;
  }

  /**
   * Left to the subclass, which stores the value in titleBean; this class does not itself request
   * a rebind.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);
}
