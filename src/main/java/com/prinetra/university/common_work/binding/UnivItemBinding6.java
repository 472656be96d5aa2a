/*
 * Binds a university row of eleven views, where the root itself carries an id. Because layout_root
 * is mapped to slot 0, mapBindings places the root in the same 11-slot array as the rest, and the
 * superclass receives it as its rootLayout field; no separate root field is kept here. The private
 * constructor passes the slots to UnivHotItemBinding in the superclass's order, clears
 * rootLayout's tag and queues a first bind. With no variables, the dirty flags only record
 * invalidations, and executeBindings clears them.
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
import com.prinetra.university.view.AlwaysMarqueeTextView;

/**
 * Concrete binding of item_univ_binding_for_hot, a university row of the hot list. No variables;
 * the adapter fills the views.
 */
public class UnivItemBinding6 extends UnivHotItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Mapping the root's id to slot 0 makes it both the root and an id-bearing view, unlike the
    // layouts whose root has no id.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.layout_root, 0);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_logo, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_name, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_rank, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_address, 4);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_tag, 5);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_score, 6);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_marquee, 7);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_subtitle, 8);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_price, 9);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.layout_bottom, 10);
  }

  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public UnivItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots, indexes 0 to 10, all named in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UnivItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is not slot order: after the root and slots 2 to 6 comes the logo from slot
    // 1, then the marquee TextView from 7. The AlwaysMarqueeTextView cast requires that exact
    // class in the layout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (AlwaysMarqueeTextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[10]);
    // rootLayout is the root view passed in from slot 0; its layout tag is cleared here.
    this.rootLayout.setTag(null);
    // Stores the binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The invalidate bit, the only one this class uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any bit remains set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables, so every id gives false.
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
      // Read and cleared together under the lock, so later invalidations start a fresh pending
      // state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
