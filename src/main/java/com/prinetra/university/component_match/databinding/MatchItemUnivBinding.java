/*
 * Provides the typed binding for the match_item_univ layout. It exposes thirteen views of a
 * university row and one bindable MatchUnivBean. The constructor only stores the views it
 * receives, in parameter order, after passing the component, root and field count to
 * ViewDataBinding. setUnivBean is abstract, and getUnivBean returns the stored univBean field
 * unchanged, which is null until set. Instances come from the inflate overloads or from bind on an
 * existing view, and each one uses R.layout.match_item_univ and casts to this type.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchUnivBean;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class MatchItemUnivBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivUnivLogo;

  @androidx.annotation.NonNull
  public final LinearLayout llUnivInfo;

  @androidx.annotation.NonNull
  public final LinearLayout llUnivTags;

  @androidx.annotation.NonNull
  public final LinearLayout llUnivRank;

  @androidx.annotation.NonNull
  public final TextView tvUnivName;

  @androidx.annotation.NonNull
  public final LinearLayout llUnivFlag;

  @androidx.annotation.NonNull
  public final ImageView ivUnivFlag;

  @androidx.annotation.NonNull
  public final AlwaysMarqueeTextView univNameMarquee;

  @androidx.annotation.NonNull
  public final TextView tvUnivMajor;

  @androidx.annotation.NonNull
  public final TextView tvUnivArea;

  @androidx.annotation.NonNull
  public final FrameLayout flUnivExtra;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @androidx.annotation.NonNull
  public final View viewDivider;

  @androidx.annotation.NonNull
  public final ImageView ivUnivArrow;

  /**
   * Bindable input, assigned by the subclass setter. Unlike the other bindings here, it has no m
   * prefix.
   */
  @androidx.databinding.Bindable
  protected MatchUnivBean univBean;

  /**
   * The subclass must pass the views in exactly this order, because each parameter is stored into
   * the field at the same position.
   */
  protected MatchItemUnivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnivLogo,
      LinearLayout llUnivInfo,
      LinearLayout llUnivTags,
      LinearLayout llUnivRank,
      TextView tvUnivName,
      LinearLayout llUnivFlag,
      ImageView ivUnivFlag,
      AlwaysMarqueeTextView univNameMarquee,
      TextView tvUnivMajor,
      TextView tvUnivArea,
      FrameLayout flUnivExtra,
      View viewDivider,
      ImageView ivUnivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnivLogo = ivUnivLogo;
    this.llUnivInfo = llUnivInfo;
    this.llUnivTags = llUnivTags;
    this.llUnivRank = llUnivRank;
    this.tvUnivName = tvUnivName;
    this.llUnivFlag = llUnivFlag;
    this.ivUnivFlag = ivUnivFlag;
    this.univNameMarquee = univNameMarquee;
    this.tvUnivMajor = tvUnivMajor;
    this.tvUnivArea = tvUnivArea;
    this.flUnivExtra = flUnivExtra;
    this.viewDivider = viewDivider;
    this.ivUnivArrow = ivUnivArrow;
  }

  /**
   * The implementation is expected to store the bean and schedule a rebind. Null is allowed.
   */
  public abstract void setUnivBean(@androidx.annotation.Nullable MatchUnivBean univBean);

  @androidx.annotation.Nullable
  public MatchUnivBean getUnivBean() {
    return univBean;
  }

  @androidx.annotation.NonNull
  public static MatchItemUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MatchItemUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MatchItemUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding is not of this type.
    return (MatchItemUnivBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_univ, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MatchItemUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a root view that has no parent.
    return (MatchItemUnivBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_univ, null, false, component);
  }

  public static MatchItemUnivBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view tree inflated from match_item_univ, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemUnivBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from match_item_univ for the cast to succeed.
    return (MatchItemUnivBinding)ViewDataBinding.bind(component, view, R.layout.match_item_univ);
  }
}
