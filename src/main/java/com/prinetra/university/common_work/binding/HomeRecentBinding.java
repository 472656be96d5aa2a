/*
 * Connects a six-view history panel, none of whose views carries a bound expression, to the fields
 * of its base class. All six slots come from the id table. The private constructor passes them in
 * the base constructor's parameter order, not slot order. After construction the only work is
 * bookkeeping: invalidateAll and executeBindings set and clear one dirty bit, and
 * hasPendingBindings reports it.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding of univ_detail_search_fragment_history: the search history header with its clear
 * icon, and the history list. No variables.
 */
public class HomeRecentBinding extends UnivDetailSearchFragmentHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The total of six passed to mapBindings must be at least the largest slot here plus one, or
    // filling the array for rv_history at slot 5 goes out of range.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.layout_history, 0);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.layout_clear, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_clear, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_action, 4);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.rv_history, 5);
  }

  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeRecentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeRecentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: slot 3 (iv_clear) comes first and slot 5
    // (rv_history) fourth. Swapping two slots of the same type, such as the TextViews at 2 and 4,
    // would bind the wrong view without any error.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]);
    this.historyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of zero nothing is observed, so no field change can arrive and
    // false is returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
