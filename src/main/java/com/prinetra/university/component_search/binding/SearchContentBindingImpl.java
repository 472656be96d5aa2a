/*
 * Concrete binding for the search-content layout, built the same way as the career one.
 * mapBindings fills a four-slot array, slots 2 and 3 become the refresh view and the list, and the
 * FrameLayouts at slots 0 and 1 have their tags cleared. The dirty flag is the only state: it
 * stays nonzero until executeBindings clears it, and binding writes nothing to the views.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_search.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SearchContentBindingImpl extends SearchContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // rv_content has the same slot number in the career layout's table, but here the id is
    // resolved against this layout's tree.
    sViewsWithIds.put(R.id.refresh_view, 2);
    sViewsWithIds.put(R.id.rv_content, 3);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final FrameLayout containerLayout;

  public SearchContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 is the highest slot (3) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, consistent with onFieldChange returning false.
    super(bindingComponent, root, 0
		, (HTSmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
		);

    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (FrameLayout) bindings[1];
    this.containerLayout.setTag(null);
    // Ties this binding to root for later lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
