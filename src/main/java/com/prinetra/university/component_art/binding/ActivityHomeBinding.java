/*
 * Declares the view fields and bindable variables of the art_activity_home layout, and the
 * factories that create a binding for it. The inflate overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.art_activity_home to ViewDataBinding.inflateInternal, while bind wraps a view already
 * inflated from that layout. The three variable setters are abstract, so a concrete subclass
 * decides how a new value reaches the views. The getters here only read the protected fields that
 * subclass writes.
 */
package com.prinetra.university.component_art.binding;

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

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_art.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Abstract base: callers obtain instances through the static inflate and bind methods, which cast
 * the binding that the data binding library builds for this layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clickContainer;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a plain
   * view, so it has its own variables and pending bindings.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout clickRow;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout subjectTabs;

  @NonNull
  public final TextView subjectLabel;

  /**
   * The subclass setters write these fields and then request a rebind; assigning a field directly
   * does not schedule one.
   */
  @Bindable
  protected String subjectName;

  @Bindable
  protected ClickCallback presenter;

  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * The views arrive already resolved by the subclass from the layout's bindings array, and
   * _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clickContainer, TitleBarBinding titleBar, LinearLayout clickRow,
      RecyclerView schoolList, HTSmartRefreshLayout refreshLayout, TabLayout subjectTabs,
      TextView subjectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickContainer = clickContainer;
    this.titleBar = titleBar;
    // Runs after the titleBar assignment because it passes the field itself; it links the included
    // binding to this one as its container.
    setContainedBinding(this.titleBar);
    this.clickRow = clickRow;
    this.schoolList = schoolList;
    this.refreshLayout = refreshLayout;
    this.subjectTabs = subjectTabs;
    this.subjectLabel = subjectLabel;
  }

  public abstract void setSubjectName(@Nullable String subjectName);

  @Nullable
  public String getSubjectName() {
    return subjectName;
  }

  public abstract void setPresenter(@Nullable ClickCallback presenter);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from art_activity_home for the cast to the
    // binding type to hold.
    return (ActivityHomeBinding)ViewDataBinding.bind(component, view, R.layout.art_activity_home);
  }
}
