/*
 * Gives typed access to the art_item_pop_batch layout, which holds one list view and two bindable
 * values: a catalog entry and a hidden flag. A subclass finds the list view at bind time and
 * passes it to the constructor, which keeps it final. Both setters are abstract, and the subclass
 * decides which of the values affect the view. Every static inflate and bind helper loads or wraps
 * the same layout id through ViewDataBinding.
 */
package com.prinetra.university.component_art.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtNavigationBean;

public abstract class ArtItemPopBatchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped array and declared non-null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @androidx.databinding.Bindable
  protected ArtNavigationBean.CatalogListBean catalog;

  /**
   * A boxed Boolean, so it can also be null, which the concrete binding treats as false.
   */
  @androidx.databinding.Bindable
  protected Boolean hidden;

  /**
   * The subclass passes _localFieldCount as 0 because no observable fields are tracked.
   */
  protected ArtItemPopBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setCatalog(@Nullable ArtNavigationBean.CatalogListBean catalog);

  @Nullable
  public ArtNavigationBean.CatalogListBean getCatalog() {
    return catalog;
  }

  public abstract void setHidden(@Nullable Boolean hidden);

  @Nullable
  public Boolean getHidden() {
    return hidden;
  }

  @NonNull
  public static ArtItemPopBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtItemPopBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the view
    // is added to root.
    return (ArtItemPopBatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_pop_batch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArtItemPopBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtItemPopBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and false, so the returned view stands alone.
    return (ArtItemPopBatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_pop_batch, null, false, bindingComponent);
  }

  public static ArtItemPopBatchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtItemPopBatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view; the view should be the root of art_item_pop_batch.
    return (ArtItemPopBatchBinding)bind(bindingComponent, view, R.layout.art_item_pop_batch);
  }
}
