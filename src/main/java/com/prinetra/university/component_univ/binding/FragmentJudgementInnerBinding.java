/*
 * Gives typed access to three views of the univ_fragment_judgement_inner layout: an
 * HTSmartRefreshLayout, a RecyclerView and a FrameLayout. It declares no bindable variables, so
 * callers only read the final view fields. Every static inflate and bind overload resolves to this
 * same layout resource, and the shorter forms fill in DataBindingUtil's default component.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FragmentJudgementInnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJudge;

  /**
   * Stores the views the subclass resolved; all three fields are final and non-null, so each is
   * set exactly once, here.
   */
  protected FragmentJudgementInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutMore, HTSmartRefreshLayout refreshLayout,
      RecyclerView rvJudge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.refreshLayout = refreshLayout;
    this.rvJudge = rvJudge;
  }

  @NonNull
  public static FragmentJudgementInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJudgementInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching; the caller, for example a fragment's
    // onCreateView, returns or adds the root view itself.
    return (FragmentJudgementInnerBinding) inflateInternal(inflater, R.layout.univ_fragment_judgement_inner, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentJudgementInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the parent and attach choice pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJudgementInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root as well as being reachable
    // through this binding.
    return (FragmentJudgementInnerBinding) inflateInternal(inflater, R.layout.univ_fragment_judgement_inner, root, attachToRoot, bindingComponent);
  }

  public static FragmentJudgementInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJudgementInnerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class's result to this binding type for the judgement layout.
    return (FragmentJudgementInnerBinding) bind(bindingComponent, view, R.layout.univ_fragment_judgement_inner);
  }
}
