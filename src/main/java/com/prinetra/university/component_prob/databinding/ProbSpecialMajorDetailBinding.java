/*
 * Gives typed access to the views of the prob_special_activity_major_detail layout, to two nested
 * bindings from included layouts (majorItem and titleBar) and to a bindable TitleCommonBean. The
 * constructor registers both nested bindings as children of this one. The inflate and bind
 * overloads all resolve through ViewDataBinding using that one layout id, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). setTitleBean is left to the
 * subclass, which passes the bean on to titleBar.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.Num2DimView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;
import com.prinetra.university.view.NoNestedScrollview;

public abstract class ProbSpecialMajorDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final FrameLayoutScale layoutEnroll;

  /**
   * A binding object for the included prob_special_item_major layout, not a plain view; its own
   * fields reach that layout's views.
   */
  @NonNull
  public final ProbSpecialItemMajorBinding majorItem;

  @NonNull
  public final LinearLayout layoutMajorUniv;

  @NonNull
  public final NoNestedScrollview layoutScroll;

  @NonNull
  public final RecyclerView rvMajorCombine;

  /**
   * Binding of the included title bar; the subclass pushes titleBean into it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvEnrollWarning;

  @NonNull
  public final TextView tvLqLastYear;

  @NonNull
  public final TextView tvExchangeRank;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanYear;

  @NonNull
  public final TextView tvProbAnalyse;

  @NonNull
  public final TextView tvWlScore;

  @NonNull
  public final Num2DimView viewDistribution;

  /**
   * Read by getTitleBean; only the subclass's setTitleBean writes it, so it stays null until that
   * call.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * Views are stored as passed in; the two nested binding arguments are also registered as
   * children.
   */
  protected ProbSpecialMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivHeadBg, FrameLayoutScale layoutEnroll,
      ProbSpecialItemMajorBinding majorItem, LinearLayout layoutMajorUniv,
      NoNestedScrollview layoutScroll, RecyclerView rvMajorCombine, TitleBarBinding titleBar,
      TextView tvEnrollWarning, TextView tvLqLastYear, TextView tvExchangeRank, TextView tvPlan,
      TextView tvPlanYear, TextView tvProbAnalyse, TextView tvWlScore,
      Num2DimView viewDistribution) {
    // The base must be constructed before any field assignment or setContainedBinding call.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivHeadBg = ivHeadBg;
    this.layoutEnroll = layoutEnroll;
    this.majorItem = majorItem;
    // Registers majorItem as a child of this binding; it comes after the assignment because it
    // takes the field's value.
    setContainedBinding(this.majorItem);
    this.layoutMajorUniv = layoutMajorUniv;
    this.layoutScroll = layoutScroll;
    this.rvMajorCombine = rvMajorCombine;
    this.titleBar = titleBar;
    // Same registration for titleBar, so both nested bindings hang off this parent.
    setContainedBinding(this.titleBar);
    this.tvEnrollWarning = tvEnrollWarning;
    this.tvLqLastYear = tvLqLastYear;
    this.tvExchangeRank = tvExchangeRank;
    this.tvPlan = tvPlan;
    this.tvPlanYear = tvPlanYear;
    this.tvProbAnalyse = tvProbAnalyse;
    this.tvWlScore = tvWlScore;
    this.viewDistribution = viewDistribution;
  }

  /**
   * Implementations store the bean and schedule a pass that hands it to titleBar.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @NonNull
  public static ProbSpecialMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProbSpecialMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, so the result can be
    // returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.prob_special_activity_major_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ProbSpecialMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProbSpecialMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, using a caller-chosen component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.prob_special_activity_major_detail, null, false, component);
  }

  /**
   * The view should be the root of prob_special_activity_major_detail, since the lookup is keyed
   * on that layout id.
   */
  public static ProbSpecialMajorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbSpecialMajorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result looked up for this layout id to the declared binding type.
    return (ProbSpecialMajorDetailBinding)ViewDataBinding.bind(component, view, R.layout.prob_special_activity_major_detail);
  }
}
