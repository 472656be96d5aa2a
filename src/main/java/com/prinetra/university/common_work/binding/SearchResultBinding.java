/*
 * Binds a search result layout: an HTSmartRefreshLayout and a RecyclerView under a LinearLayout
 * root. The public constructor maps the two ids plus the root into a 3-slot array. The private
 * constructor passes slots 1 and 2 to ProbFragmentSearchBinding, clears the root's tag and queues
 * the first bind. No variables exist, so the dirty-flag word only records invalidations, and
 * executeBindings clears it.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Concrete binding of prob_fragment_search: a refreshable result list. No variables.
 */
public class SearchResultBinding extends ProbFragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // refreshLayout is slot 1 and recyclerView slot 2; slot 0 is the root.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.refreshLayout, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.recyclerView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order matches the superclass constructor: refresh layout first, then the list.
    super(bindingComponent, root, 0
        , (HTSmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]);
    // The root LinearLayout from slot 0; its tag is cleared next.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, since there are no variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any bit is set; the first bind is pending right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false: the layout accepts no variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and zeroed together, so the pass consumes exactly the invalidations seen so far.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
