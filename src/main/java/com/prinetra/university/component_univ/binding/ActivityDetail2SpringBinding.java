/*
 * Abstract binding for the univ_activity_detail_2_spring layout. It holds final references to ten
 * of the layout's views (two images, six frame containers and two text views) and one
 * TitleCommonBean. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. The
 * overloads without a component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setTitleBean and decides
 * how the bean reaches the views.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;

public abstract class ActivityDetail2SpringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllPic;

  @NonNull
  public final ImageView ivUniv;

  @NonNull
  public final FrameLayout layoutBase;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final FrameLayout layoutMsgSet;

  @NonNull
  public final FrameLayout layoutRules;

  @NonNull
  public final FrameLayout layoutScholarship;

  @NonNull
  public final FrameLayout layoutSpecialMajor;

  @NonNull
  public final TextView tvPlanSpring;

  @NonNull
  public final TextView tvScoreSpring;

  /**
   * Kept here so getTitleBean can return it. setTitleBean is abstract, so storing the bean and
   * scheduling a rebind are left to the subclass.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * Receives views that the subclass has already located and stores each one unchanged.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityDetail2SpringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllPic, ImageView ivUniv, FrameLayout layoutBase, FrameLayout layoutIntro,
      FrameLayout layoutMsgSet, FrameLayout layoutRules, FrameLayout layoutScholarship,
      FrameLayout layoutSpecialMajor, TextView tvPlanSpring, TextView tvScoreSpring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllPic = ivAllPic;
    this.ivUniv = ivUniv;
    this.layoutBase = layoutBase;
    this.layoutIntro = layoutIntro;
    this.layoutMsgSet = layoutMsgSet;
    this.layoutRules = layoutRules;
    this.layoutScholarship = layoutScholarship;
    this.layoutSpecialMajor = layoutSpecialMajor;
    this.tvPlanSpring = tvPlanSpring;
    this.tvScoreSpring = tvScoreSpring;
  }

  /**
   * Null is an accepted value. An implementation stores the bean and requests a rebind so the
   * views pick it up.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  @NonNull
  public static ActivityDetail2SpringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetail2SpringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a view hierarchy with no parent, which the
    // caller must add somewhere itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.univ_activity_detail_2_spring, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDetail2SpringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetail2SpringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // LayoutInflater uses root for layout params, and adds the new view to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.univ_activity_detail_2_spring, root, attachToRoot, bindingComponent);
  }

  public static ActivityDetail2SpringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetail2SpringBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up or creates the binding for view from the layout id. The cast assumes
    // view was inflated from univ_activity_detail_2_spring.
    return (ActivityDetail2SpringBinding)bind(bindingComponent, view, R.layout.univ_activity_detail_2_spring);
  }
}
