/*
 * Implements the tab chooser binding, in which the root view itself is the SlidingTabLayout. The
 * constructor maps one view, passes it to the parent as tabLayout, clears its tag, tags the root
 * with this binding and invalidates. There are no variables or expressions, so each binding pass
 * only clears the flag.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

public class TabChooseBindingImpl extends TabChooseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map is needed because the single bound view is the root, which mapBindings puts at index
   * 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // field value dirty flags
  private long mDirtyFlags = -1L;

  public TabChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private TabChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SlidingTabLayout) bindings[0]
        );
    // Clears the binding tag on the root view, which is also the tab layout.
    this.tabLayout.setTag(null);
    // Lets bind or getBinding on this root find this instance later.
    setRootTag(root);
    // invalidate any pending bindings
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without keeping the value, since the layout has no variables.
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // There is one flag bit and no variables, so executeBindings() only clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass only clears the flag, so hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
