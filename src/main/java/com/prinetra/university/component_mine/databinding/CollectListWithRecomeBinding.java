/*
 * Gives typed access to three views of the mine_fragment_collect_list_withrecome layout: a
 * FrameLayout, an HTSmartRefreshLayout and a RecyclerView. A concrete subclass finds them and
 * passes them to the protected constructor, which stores them. The bind overloads wrap a tree
 * already inflated from this layout, and the inflate overloads create a new one. The shorter
 * overloads add DataBindingUtil's default component and pass on to the longer ones.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CollectListWithRecomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  protected CollectListWithRecomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutMore, HTSmartRefreshLayout refreshLayout,
      RecyclerView rvData) {
    // CollectListWithRecomeBindingImpl passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  public static CollectListWithRecomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectListWithRecomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is valid only for a view inflated from mine_fragment_collect_list_withrecome.
    return (CollectListWithRecomeBinding)bind(_bindingComponent, view, R.layout.mine_fragment_collect_list_withrecome);
  }

  @NonNull
  public static CollectListWithRecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectListWithRecomeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root; if it is false, root is used only
    // for layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectListWithRecomeBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (CollectListWithRecomeBinding)inflateInternal(inflater, R.layout.mine_fragment_collect_list_withrecome, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollectListWithRecomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the returned tree is detached and has no parent layout params until the
    // caller adds it somewhere.
    return (CollectListWithRecomeBinding)inflateInternal(inflater, R.layout.mine_fragment_collect_list_withrecome, null, false, _bindingComponent);
  }
}
