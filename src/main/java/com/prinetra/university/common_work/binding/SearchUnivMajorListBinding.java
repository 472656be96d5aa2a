/*
 * Wraps the common_fragment_search_for_univ_major_list layout, exposing only its RecyclerView. The
 * class sets no adapter or layout manager, leaving the list's setup to the holder of the binding.
 * Instances come from bind or the inflate methods, with the default binding component supplied
 * when the caller passes none.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class SearchUnivMajorListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass calls this. The superclass constructor runs first, then the list view is
   * stored once.
   */
  protected SearchUnivMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static SearchUnivMajorListBinding bind(@androidx.annotation.NonNull View view) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchUnivMajorListBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the binding that the library maps to this layout id to be this class or a
    // subclass.
    return (SearchUnivMajorListBinding)bind(bindingComponent, view, R.layout.common_fragment_search_for_univ_major_list);
  }

  @androidx.annotation.NonNull
  public static SearchUnivMajorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
      ) {
    // Inflates with no parent, so root-level layout attributes are ignored and the caller must
    // attach the returned view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchUnivMajorListBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as inflateWithParentAndComponent, with the default component filled in.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchUnivMajorListBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters.
    return (SearchUnivMajorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_search_for_univ_major_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchUnivMajorListBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // A null root and attachToRoot false, matching inflate.
    return (SearchUnivMajorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_search_for_univ_major_list, null, false, bindingComponent);
  }
}
