/*
 * Exposes the refresh container and the RecyclerView of search_fragment_search_content and creates
 * bindings for that layout. The inflate chains end in inflateInternal and the bind overloads in
 * the inherited bind, each passing this layout id so that the matching concrete subclass is
 * produced. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * fields have the same shape as the career-content binding's, but the type is tied to a different
 * layout id, so the two are not interchangeable.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_search.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SearchContentBinding extends ViewDataBinding {

  /**
   * The subclass casts this refresh wrapper to HTSmartRefreshLayout when it builds the binding.
   */
  @NonNull
  public final HTSmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the two views handed in by the subclass in final fields.
   */
  protected SearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HTSmartRefreshLayout refreshView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container's layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchContentBinding>inflateInternal(inflater, R.layout.search_fragment_search_content, null, false, bindingComponent);
  }

  public static SearchContentBinding bind(@NonNull View view) {
    // The view must belong to search_fragment_search_content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the new tree joins root; the binding is returned either way.
    return ViewDataBinding.<SearchContentBinding>inflateInternal(inflater, R.layout.search_fragment_search_content, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SearchContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on this layout id resolving to a subclass of this type.
    return (SearchContentBinding)bind(bindingComponent, view, R.layout.search_fragment_search_content);
  }
}
