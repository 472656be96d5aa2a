/*
 * Holds typed references to the views of the career_activity_intent_univ_list layout and to the
 * TitleCommonBean bound to it, and offers static ways to get such a binding. Each entry point ends
 * in the library's bind or inflateInternal with this layout's id, then casts the result. The
 * concrete subclass chosen by the binding library therefore does the view lookup. The title bean
 * is stored here, but its setter is abstract, so the subclass decides how a new bean marks the
 * binding dirty and reaches the title bar.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityIntentUnivListBinding extends ViewDataBinding {
  @Bindable
  protected TitleCommonBean titleBean;

  @NonNull
  public final CareerLayoutMbyxBinding titleBar;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subjectPlanView;

  protected ActivityIntentUnivListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CareerLayoutMbyxBinding titleBar, HTSmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView subjectPlanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registering the included binding as a child sends its own rebind requests through this
    // binding, so its pending changes are flushed together with the parent's.
    setContainedBinding(titleBar);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.subjectPlanView = subjectPlanView;
  }

  /**
   * Passes the default binding component down the same chain that bindWithComponent uses.
   */
  public static ActivityIntentUnivListBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntentUnivListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntentUnivListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent is still used to resolve the root's layout parameters
    // but the root is not added to it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntentUnivListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIntentUnivListBinding)bind(component, view, R.layout.career_activity_intent_univ_list);
  }

  @Deprecated
  @NonNull
  public static ActivityIntentUnivListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityIntentUnivListBinding)inflateInternal(inflater, R.layout.career_activity_intent_univ_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIntentUnivListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIntentUnivListBinding) inflateInternal(inflater, R.layout.career_activity_intent_univ_list, null, false, component);
  }

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Abstract so the subclass can flag the change for its next executeBindings pass.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
}
