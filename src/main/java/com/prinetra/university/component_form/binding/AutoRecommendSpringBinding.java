/*
 * Holds typed references to the views of the form_activity_auto_recommend_spring layout and one
 * bindable title value. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in one of two library calls: bind for an existing view, or
 * inflateInternal for a new one. The variants that take no component pass DataBindingUtil's
 * default component. A concrete subclass gets the views from the library and must implement
 * setTitle. The two item bindings and the header binding are registered as nested bindings, so
 * requests to run them are routed through this parent.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.MultiArcWithClickView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class AutoRecommendSpringBinding extends ViewDataBinding {
  /**
   * A subclass setter stores this field and nothing else here writes it, so it stays null until
   * setTitle runs.
   */
  @Bindable
  protected TitleCommonBean title;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final FormItemRateSpringBinding itemLeft;

  @androidx.annotation.NonNull
  public final FormItemRateSpringBinding itemRight;

  @androidx.annotation.NonNull
  public final TitleBarBinding headerBar;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final FrameLayoutScale scaleLayout;

  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final TextView rankText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView noteText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView buttonText;

  @androidx.annotation.NonNull
  public final TextView linkText;

  @androidx.annotation.NonNull
  public final MultiArcWithClickView arcView;

  /**
   * The library finds each view in the inflated hierarchy and passes it in here. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected AutoRecommendSpringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, FormItemRateSpringBinding itemLeft, FormItemRateSpringBinding itemRight,
      TitleBarBinding headerBar, LinearLayout contentLayout, FrameLayoutScale scaleLayout,
      HTSmartRefreshLayout refreshLayout, TextView titleText, TextView subtitleText, TextView tipText,
      TextView scoreText, TextView rankText, TextView countText, TextView hintText, TextView noteText,
      TextView footerText, TextView actionText, TextView buttonText, TextView linkText,
      MultiArcWithClickView arcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.itemLeft = itemLeft;
    // Makes this binding the container of itemLeft, so a request for itemLeft to execute its
    // pending bindings runs this parent's pass instead. itemRight and headerBar are linked the
    // same way just below.
    setContainedBinding(this.itemLeft);
    this.itemRight = itemRight;
    setContainedBinding(this.itemRight);
    this.headerBar = headerBar;
    setContainedBinding(this.headerBar);
    this.contentLayout = contentLayout;
    this.scaleLayout = scaleLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.countText = countText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.buttonText = buttonText;
    this.linkText = linkText;
    this.arcView = arcView;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component set through
   * DataBindingUtil, which is null when none was set.
   */
  public static AutoRecommendSpringBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoRecommendSpringBinding bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id lets the library pick the concrete subclass for this layout, and the cast
    // narrows the general ViewDataBinding it returns.
    return (AutoRecommendSpringBinding)bind(bindingComponent, view, R.layout.form_activity_auto_recommend_spring);
  }

  @androidx.annotation.NonNull
  public static AutoRecommendSpringBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflateWithComponent with the default component. There is no parent, so the root's
    // layout_ size attributes are not applied.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AutoRecommendSpringBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // attachToRoot true, the new view is also added to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AutoRecommendSpringBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (AutoRecommendSpringBinding)inflateInternal(inflater, R.layout.form_activity_auto_recommend_spring, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AutoRecommendSpringBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent and a false attach flag return the root detached. LayoutInflater ignores its
    // layout_ attributes because no parent can build layout params from them.
    return (AutoRecommendSpringBinding)inflateInternal(inflater, R.layout.form_activity_auto_recommend_spring, null, false, bindingComponent);
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setTitle(@androidx.annotation.Nullable TitleCommonBean title);

  @androidx.annotation.Nullable
  public TitleCommonBean getTitle() {
    // Returns the stored field only and reads nothing back from the views.
    return this.title;
  }
}
