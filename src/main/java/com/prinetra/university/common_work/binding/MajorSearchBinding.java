/*
 * Attaches the icon and title of a search row, both found by id, to its base class; the row binds
 * no expression. mapBindings gives the root LinearLayout slot 0 from its tag, and it is kept
 * privately. The two views found by id take slots 1 and 2. Only one dirty bit exists, set by
 * invalidateAll and cleared by executeBindings, so a scheduled pass changes no view.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of item_search_3, one search result row: icon and title. No variables.
 */
public class MajorSearchBinding extends SearchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_icon, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MajorSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MajorSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the title before the icon, which is why slot 2 is passed ahead of
    // slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // No variables exist, so every id returns false.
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
      // Clearing the flags is all a pass does; afterward hasPendingBindings returns false until
      // the next invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
