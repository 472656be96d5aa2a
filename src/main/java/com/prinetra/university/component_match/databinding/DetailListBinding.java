/*
 * Defines the binding contract for the match_activity_detail_list screen layout. It exposes one
 * bindable TitleCommonBean and final references to the title bar, tab layout, refresh layout,
 * list, empty-state view, containers and four text views. A subclass supplies setTitleBean, and
 * the static inflate and bind methods delegate to ViewDataBinding with this layout id.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Callers reach the screen's views through these public final fields instead of looking them up by
 * id.
 */
public abstract class DetailListBinding extends ViewDataBinding {


  /**
   * Written by the subclass's setTitleBean and read back by getTitleBean.
   */
  @androidx.databinding.Bindable
  protected TitleCommonBean titleBean;


  /**
   * Binding of the included title bar, a nested binding rather than a plain view.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding titleBar;


  @androidx.annotation.NonNull
  public final FrameLayout container;


  @androidx.annotation.NonNull
  public final CommonTabLayout tabLayout;


  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;


  /**
   * Pull-to-refresh wrapper; recycler below is the list these screens fill.
   */
  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout refreshLayout;


  @androidx.annotation.NonNull
  public final RecyclerView recycler;


  @androidx.annotation.NonNull
  public final FrameLayout bottomContainer;


  @androidx.annotation.NonNull
  public final TextView tvTitle;


  @androidx.annotation.NonNull
  public final TextView tvLeft;


  @androidx.annotation.NonNull
  public final TextView tvCenter;


  @androidx.annotation.NonNull
  public final TextView tvRight;


  /**
   * Views arrive already resolved from the generated subclass, in the order given here; the
   * constructor only stores them.
   */
  protected DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
,TitleBarBinding titleBar, FrameLayout container, CommonTabLayout tabLayout,
      RelativeLayout emptyLayout, HTSmartRefreshLayout refreshLayout, RecyclerView recycler,
      FrameLayout bottomContainer, TextView tvTitle, TextView tvLeft, TextView tvCenter,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount
);
    this.titleBar = titleBar;
    // Registering the nested title-bar binding ties its pending bindings and lifecycle to this
    // parent, so it updates whenever the parent rebinds.
    setContainedBinding(this.titleBar);
    this.container = container;
    this.tabLayout = tabLayout;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
    this.bottomContainer = bottomContainer;
    this.tvTitle = tvTitle;
    this.tvLeft = tvLeft;
    this.tvCenter = tvCenter;
    this.tvRight = tvRight;
  }


  /**
   * Implemented in the subclass, which marks the bean dirty and requests a rebind.
   */
  public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);


  @androidx.annotation.Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }


  /**
   * Inflates with the default component; with attachToRoot true the view is added to root.
   */
  @androidx.annotation.NonNull
  public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @androidx.annotation.NonNull
  public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  public static DetailListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @androidx.annotation.NonNull
  @Deprecated
  public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate path ends here with match_activity_detail_list fixed as the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_activity_detail_list, root, attachToRoot, component);
  }


  @androidx.annotation.NonNull
  @Deprecated
  public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_activity_detail_list, null, false, component);
  }


  @Deprecated
  public static DetailListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from match_activity_detail_list.
    return (DetailListBinding)ViewDataBinding.bind(component, view, R.layout.match_activity_detail_list);
  }
}
