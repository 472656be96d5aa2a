/*
 * Generated data-binding class for the batch chooser dialog that only locates its title and list
 * views and has no bindable variables. The constructor maps the two view ids to slots, passes the
 * views to the base class and marks the binding dirty. executeBindings then just clears the flag,
 * since nothing is bound.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding of hp_dialog_pici_select, the batch chooser dialog: title and list. No variables.
 */
public class ChooseBatchBinding extends PiciSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings, and slot 0 is the root, hence the size of 3
    // below.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.rv_pici, 2);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChooseBatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ChooseBatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The list is passed before the title because that is the base constructor's order, not the
    // slot order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, as there are no variables; it keeps hasPendingBindings true
      // until the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every id is rejected, so setVariable always returns false.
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
      // Only resets the flags; with no views to update, the pass does nothing beyond ending the
      // pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
