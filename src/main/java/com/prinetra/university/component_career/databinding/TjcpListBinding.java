/*
 * Fills TjcpLayoutBinding's tjcpList from slot 1 of a layout whose LinearLayout root holds one
 * RecyclerView. There are no variables or observed fields, so the single dirty bit only carries
 * the first pass the constructor requests, and executeBindings clears it without binding anything.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class TjcpListBinding extends TjcpLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout layoutRoot;

  private long mDirtyFlags = -1L;

  static {
    // rv_tjcp goes to slot 1 and becomes tjcpList; mapBindings is sized 2 for the root plus the
    // list.
    sViewsWithIds.put(R.id.rv_tjcp, 1);
  }

  public TjcpListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TjcpListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 means nothing is observed, matching onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    // The root's mapping tag is cleared once the views are found.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since invalidateAll is the only way this binding becomes dirty.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to apply, clearing the flag completes the pass.
        mDirtyFlags = 0;
    }
  }
}
