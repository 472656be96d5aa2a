/*
 * Binds a topic list screen under a FrameLayout root: a title, an HTSmartRefreshLayout, a content
 * ConstraintLayout, the RecyclerView, an empty-state image and a back-to-top image. The public
 * constructor maps views into a 7-slot array by id. The private constructor casts them into
 * FindTopicLayoutBinding's fields in the superclass's parameter order, which differs from slot
 * order. The dirty flags hold only the invalidate bit, since no variables exist; executeBindings
 * just clears them.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Concrete binding of find_fragment_topic_layout: the refreshable topic list, its empty image and the
 * back-to-top button. No variables.
 */
public class RefreshRecyclerBinding extends FindTopicLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title, 1);
    // Slot numbers follow the order the ids appear in sViewsWithIds; refreshLayout is 2 and
    // recyclerView is 4.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.refreshLayout, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.cl_content, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.recyclerView, 4);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_empty, 5);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_to_top, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 and ids 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor, not slot numbers: iv_to_top at slot 6 comes
    // first and tv_title at slot 1 second. Swapping two arguments of the same type would silently
    // bind the wrong views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        , (HTSmartRefreshLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[5]);
    // The root here is a FrameLayout; the cast fails if the layout's root type changes.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single invalidate bit so the next pass counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag counts as pending, including the all-ones value before the
        // constructor's invalidateAll.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for all ids, since the layout declares no variables.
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
      // Snapshot and reset in one lock, so an invalidation in between is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
