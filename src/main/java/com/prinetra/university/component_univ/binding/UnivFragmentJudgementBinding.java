/*
 * Exposes the views of the univ_fragment_judgement layout as final fields: two FrameLayouts, a
 * refresh layout, a RecyclerView and two TextViews. Static methods return an instance either by
 * inflating that layout or by binding an already inflated view. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the overload that takes one.
 * From there, inflation goes through ViewDataBinding.inflateInternal and binding goes through
 * ViewDataBinding.bind, both with this layout id. Being abstract, the class is only instantiated
 * through those library calls.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class UnivFragmentJudgementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views located by a concrete subclass. Only the local field count reaches the
   * superclass constructor, and each view is kept in the field with the matching name.
   */
  protected UnivFragmentJudgementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, HTSmartRefreshLayout refreshLayout, FrameLayout flTip,
      RecyclerView recyclerView, TextView tvTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.flTip = flTip;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static UnivFragmentJudgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnivFragmentJudgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivFragmentJudgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so the caller controls whether the new tree is
    // added to the parent.
    return ViewDataBinding.<UnivFragmentJudgementBinding>inflateInternal(inflater, R.layout.univ_fragment_judgement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnivFragmentJudgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is false, so the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<UnivFragmentJudgementBinding>inflateInternal(inflater, R.layout.univ_fragment_judgement, null, false, component);
  }

  public static UnivFragmentJudgementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivFragmentJudgementBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call builds the binding registered for this layout id, and the result is cast to
    // this type.
    return (UnivFragmentJudgementBinding)bind(component, view, R.layout.univ_fragment_judgement);
  }
}
