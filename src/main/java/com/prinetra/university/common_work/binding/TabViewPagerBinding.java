/*
 * Binds a tab screen layout: a SlidingTabLayout from the flyco tablayout library, two images and a
 * ViewPager, under a LinearLayout root. mapBindings fills a 5-slot array by id, and the private
 * constructor passes slots 1 to 4 to FindFragmentDynamicBinding in the same order. Without
 * variables, invalidateAll sets a single dirty bit, hasPendingBindings tests it, and
 * executeBindings clears it while updating no views.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Concrete binding of find_fragment_dynamic_layout: the tab strip, its two images and the pager.
 * No variables.
 */
public class TabViewPagerBinding extends FindFragmentDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tab_layout is slot 1, the two images 2 and 3, and view_pager 4.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tab_layout, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_first, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_second, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.view_pager, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TabViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and ids 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the argument order equals the slot order 1 to 4; the casts must match the layout's
    // widget types.
    super(bindingComponent, root, 0
        , (SlidingTabLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ViewPager) bindings[4]);
    // The root from slot 0, a LinearLayout without an id.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches the binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The invalidate bit is the only one, because the layout has no variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock that guards every write to mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // False for every id; there is nothing to set.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local copy is taken with the reset so no invalidation slips between read and clear.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
