/*
 * Abstract binding for the course list fragment layout, exposing its refresh layout and
 * RecyclerView as public fields and holding a bindable TitleCommonBean. The static bind and
 * inflate methods resolve live_fragment_live_course_list. Versions without a component pass
 * DataBindingUtil's default component to the deprecated versions, which cast what ViewDataBinding
 * returns. A subclass supplies the two views through the constructor and implements setTitleBean.
 */
package com.prinetra.university.component_live.databinding;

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
import com.prinetra.university.component_live.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class LiveCourseListBinding extends ViewDataBinding {

   /**
    * Returned as-is by getTitleBean, null included.
    */
   @Bindable
   protected TitleCommonBean titleBean;
   /**
    * Final and set once in the constructor, so callers reach these views through the fields
    * instead of looking them up.
    */
   @NonNull
   public final HTSmartRefreshLayout refreshLayout;
   @NonNull
   public final RecyclerView recyclerView;

   /**
    * Both views come from the subclass's mapped slots, and the argument order must match the
    * parameter order here.
    */
   protected LiveCourseListBinding(Object bindingComponent, View view, int localFieldCount,HTSmartRefreshLayout refreshLayout,RecyclerView recyclerView) {
      super(bindingComponent, view, localFieldCount);
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
   }

   public static LiveCourseListBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LiveCourseListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // The cast holds only for a view inflated from live_fragment_live_course_list.
      return (LiveCourseListBinding)ViewDataBinding.bind(component, view, R.layout.live_fragment_live_course_list);
   }

   @NonNull
   public static LiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LiveCourseListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LiveCourseListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (LiveCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_course_list, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static LiveCourseListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null root with attachToRoot false returns the layout detached, leaving the caller to
      // attach it.
      return (LiveCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_course_list, null, false, component);
   }

   @Nullable
   public TitleCommonBean getTitleBean() {
      return this.titleBean;
   }

   public abstract void setTitleBean(@Nullable TitleCommonBean bean);
}
