/*
 * Gives typed access to the views of the raise_activity_practice_brush_report layout: two
 * containers, a progress view, a refresh layout, three lists, six text views and an included title
 * bar binding. All inflate and bind overloads come down to inflateInternal or ViewDataBinding.bind
 * with that single layout id, and the short forms fill in DataBindingUtil's default component. The
 * only bindable variable is titleBean, whose setter is abstract, so a concrete subclass decides
 * how the bean reaches the views.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.ProgressView;

public abstract class ActivityPracticeBrushReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Unlike the other fields this is a binding for an included layout, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTrend;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView wrongText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView timeText;

  /**
   * Protected so the concrete setter can store it; getTitleBean returns null until a bean has been
   * set.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * The argument order is the contract with the subclass, which must pass each view in exactly
   * this order, e.g. the three lists as rvTrend, rvRank, then rvSummary; same-typed views swapped
   * by mistake would still compile.
   */
  protected ActivityPracticeBrushReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, LinearLayout bottomLayout,
      TitleBarBinding titleBar, ProgressView progressView, HTSmartRefreshLayout refreshLayout,
      RecyclerView rvTrend, RecyclerView rvRank, RecyclerView rvSummary, TextView scoreText,
      TextView totalText, TextView correctText, TextView wrongText, TextView rateText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.titleBar = titleBar;
    // Marks the title bar as contained in this binding, so its updates are coordinated by this
    // parent.
    setContainedBinding(titleBar);
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.rvTrend = rvTrend;
    this.rvRank = rvRank;
    this.rvSummary = rvSummary;
    this.scoreText = scoreText;
    this.totalText = totalText;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.rateText = rateText;
    this.timeText = timeText;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  @NonNull
  public static ActivityPracticeBrushReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no root and no attach, giving a detached tree that the caller must add to a
    // parent or set as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPracticeBrushReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeBrushReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_activity_practice_brush_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeBrushReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.raise_activity_practice_brush_report, null, false, bindingComponent);
  }

  public static ActivityPracticeBrushReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPracticeBrushReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityPracticeBrushReportBinding)bind(bindingComponent, view, R.layout.raise_activity_practice_brush_report);
  }
}
