/*
 * Gives typed access to three views of the mine_fragment_collect_list_practice layout: a
 * CommonChooserView, an HTSmartRefreshLayout and a RecyclerView. A concrete subclass finds the
 * views and passes them to the protected constructor, which only stores them. The bind overloads
 * wrap a tree already inflated from this layout, and the inflate overloads create a new one. The
 * shorter overloads add DataBindingUtil's default component and pass on to the longer ones.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.CommonChooserView;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CollectListPracticeBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooserView chooserSubject;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  protected CollectListPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonChooserView chooserSubject, HTSmartRefreshLayout refreshLayout, RecyclerView rvData) {
    // CollectListPracticeBindingImpl passes 0 here because it observes no fields, so the base
    // class keeps no field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooserSubject = chooserSubject;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  public static CollectListPracticeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectListPracticeBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is valid only for a view inflated from mine_fragment_collect_list_practice.
    return (CollectListPracticeBinding)bind(_bindingComponent, view, R.layout.mine_fragment_collect_list_practice);
  }

  @NonNull
  public static CollectListPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectListPracticeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if it is false, root is used
    // only to build layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectListPracticeBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (CollectListPracticeBinding)inflateInternal(inflater, R.layout.mine_fragment_collect_list_practice, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollectListPracticeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The tree is returned without a parent, so the caller must attach it, for example as a
    // fragment's content view.
    return (CollectListPracticeBinding)inflateInternal(inflater, R.layout.mine_fragment_collect_list_practice, null, false, _bindingComponent);
  }
}
