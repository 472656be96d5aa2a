/*
 * Typed holder for the career_activity_subject_by_major layout. It exposes nine views as final
 * fields, among them a refresh container, a RecyclerView, a menu area and four TextViews, plus a
 * bindable TitleCommonBean. The subclass implements setTitleBean and passes in the located views
 * through the protected constructor. Static inflate and bind factories defer to ViewDataBinding
 * with the default binding component.
 */
package com.prinetra.university.component_career.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SubjectByMajorBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckPlan;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final FrameLayout layoutMenuNum;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecome;

  @NonNull
  public final TextView tvCreatePlan;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportTip;

  @Bindable
  protected TitleCommonBean mTitleBean;

  /**
   * Stores the views that the subclass has already located. The included title bar is not a field
   * here; the subclass holds it privately.
   */
  protected SubjectByMajorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckPlan, LinearLayout layoutMenu, FrameLayout layoutMenuNum,
      HTSmartRefreshLayout refreshLayout, RecyclerView rvRecome, TextView tvCreatePlan,
      TextView tvNum, TextView tvReport, TextView tvReportTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckPlan = ivCheckPlan;
    this.layoutMenu = layoutMenu;
    this.layoutMenuNum = layoutMenuNum;
    this.refreshLayout = refreshLayout;
    this.rvRecome = rvRecome;
    this.tvCreatePlan = tvCreatePlan;
    this.tvNum = tvNum;
    this.tvReport = tvReport;
    this.tvReportTip = tvReportTip;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty flags and request a rebind along with
   * storing the bean.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    // Reads the field directly, so it returns null until something assigns mTitleBean.
    return mTitleBean;
  }

  @NonNull
  public static SubjectByMajorBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubjectByMajorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectByMajorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed career_activity_subject_by_major resource. When attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_major, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubjectByMajorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_major, null, false, component);
  }

  public static SubjectByMajorBinding2 bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubjectByMajorBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from career_activity_subject_by_major.
    return (SubjectByMajorBinding2)ViewDataBinding.bind(component, view, R.layout.career_activity_subject_by_major);
  }
}
