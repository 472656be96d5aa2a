/*
 * Binds match_risk_warning and exposes five of its views: a submit Button, a bottom LinearLayout
 * and three TextViews. No bindable variables or click callbacks are declared, so a caller must
 * attach listeners to submitButton and cancelText and fill titleText and contentText itself. The
 * short inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * versions that pass the layout id to ViewDataBinding.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;

public abstract class MatchRiskWarningBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  /**
   * Fields are assigned in parameter order. The three TextViews share one type, so swapping them
   * in a call compiles but mislabels which view is title, content or cancel.
   */
  protected MatchRiskWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayout bottomLayout, TextView titleText, TextView contentText,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.cancelText = cancelText;
  }

  @androidx.annotation.NonNull
  public static MatchRiskWarningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // One-argument inflate: no parent and no attachment, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MatchRiskWarningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root immediately; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MatchRiskWarningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // This overload and the two-argument one are the only inflate paths, and both use
    // match_risk_warning as the layout id.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.match_risk_warning, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MatchRiskWarningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.match_risk_warning, null, false, bindingComponent);
  }

  public static MatchRiskWarningBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of a hierarchy inflated from match_risk_warning; its existing
    // children become the fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRiskWarningBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast depends on the layout id mapping to a subclass of this type.
    return (MatchRiskWarningBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.match_risk_warning);
  }
}
