/*
 * Holds the empty-state view and the RecyclerView of the source_fragment_download_list layout, and
 * gives static factories for the binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass takes the two views from the
 * inflated tree and passes them to the protected constructor.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_source.R;

public abstract class FragmentDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final RecyclerView downloadList;

  /**
   * layoutEmpty is typed as a plain View, so callers get no layout-specific methods on it without
   * a cast. Both fields are final and set only here.
   */
  protected FragmentDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutEmpty, RecyclerView downloadList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.downloadList = downloadList;
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers inside a fragment usually pass the container with attachToRoot false, so the
    // fragment machinery attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this factory to source_fragment_download_list whatever component is
    // given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_fragment_download_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is the same as the short inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_fragment_download_list, null, false, component);
  }

  public static FragmentDownloadListBinding bind(@NonNull View view) {
    // Use this for a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of source_fragment_download_list.
    return (FragmentDownloadListBinding) ViewDataBinding.bind(component, view, R.layout.source_fragment_download_list);
  }
}
