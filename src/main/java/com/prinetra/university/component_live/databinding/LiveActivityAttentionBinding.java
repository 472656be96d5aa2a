/*
 * Abstract data-binding class for the live_activity_live_attention layout. It exposes the included
 * title bar binding, the refresh layout and the RecyclerView as final fields, and holds two
 * bindable variables, titleBean and presenter, whose setters a concrete subclass implements. Every
 * static bind and inflate method ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with this layout id and casts the result, so the concrete instance comes from the data-binding
 * machinery. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class LiveActivityAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding includeTitle;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAttention;

  @Bindable
  protected TitleCommonBean titleBean;

  @Bindable
  protected ClickCallback presenter;

  protected LiveActivityAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding includeTitle, HTSmartRefreshLayout refreshLayout,
      RecyclerView rvAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the included title bar binding to this one as its container, so the two are rebound
    // together rather than independently.
    setContainedBinding(this.includeTitle);
    this.refreshLayout = refreshLayout;
    this.rvAttention = rvAttention;
  }

  /**
   * The getters below only return the protected fields, so an implementation must assign presenter
   * and titleBean here for the getters to see the new values.
   */
  public abstract void setPresenter(@Nullable ClickCallback presenter);

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Binds a view that is already inflated; the cast assumes that view came from
   * live_activity_live_attention.
   */
  public static LiveActivityAttentionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityAttentionBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LiveActivityAttentionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_activity_live_attention);
  }

  @NonNull
  public static LiveActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and its XML layout params are not
    // resolved against a container.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityAttentionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root's layout params are generated from it; attachToParent decides
    // whether the root is also added to that parent.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAttentionBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Both inflate paths end here or in inflateNoParent, and both use the same layout id, so the
    // cast always matches the layout this class was made for.
    return (LiveActivityAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_attention, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LiveActivityAttentionBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LiveActivityAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_attention, null, false, bindingComponent);
  }
}
