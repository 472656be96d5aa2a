/*
 * Declares the abstract binding for the career_activity_subject_detail_by_major layout, exposing a
 * pull-to-refresh container, a RecyclerView and an included MajorItemBinding, with one bindable
 * TitleCommonBean. All inflate and bind overloads funnel into ViewDataBinding using this layout id
 * and cast the returned object. The concrete subclass implements setTitleCommonBean; the included
 * binding is attached as contained so its updates run under this parent.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Binding for the career_activity_subject_detail_by_major layout.
 */
public abstract class ActivitySubjectDetailByMajorBinding extends ViewDataBinding {
  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  /**
   * Despite the field name, the included layout is bound through MajorItemBinding, so its views
   * are reached via that binding's own fields.
   */
  @NonNull
  public final MajorItemBinding includedTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TitleCommonBean titleCommonBean;

  /**
   * Views are passed in already resolved from the inflated tree, and the local field count sizes
   * the base class's observer table.
   */
  protected ActivitySubjectDetailByMajorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MajorItemBinding includedTitle, HTSmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    // Makes the included MajorItemBinding a child of this binding, so it rebinds when the parent
    // executes rather than independently.
    setContainedBinding(this.includedTitle);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    // Null until the subclass setter has stored a bean.
    return titleCommonBean;
  }

  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @NonNull
  public static ActivitySubjectDetailByMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the chained overload inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubjectDetailByMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubjectDetailByMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads reach inflateInternal with the same layout id, differing only in
    // how the parent and attach flag are supplied.
    return (ActivitySubjectDetailByMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_detail_by_major, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubjectDetailByMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySubjectDetailByMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_detail_by_major, null, false, component);
  }

  public static ActivitySubjectDetailByMajorBinding bind(@NonNull View view) {
    // The view must already be the root of this layout, otherwise the base bind call cannot match
    // it to this binding type.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectDetailByMajorBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubjectDetailByMajorBinding)ViewDataBinding.bind(component, view, R.layout.career_activity_subject_detail_by_major);
  }
}
