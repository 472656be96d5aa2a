/*
 * Concrete ChooserAttacherBinding for a layout whose root LinearLayout contains an rv_chooser
 * RecyclerView and a view_bg View. It has no variables, so a binding pass does nothing beyond
 * clearing the single invalidation flag.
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

import com.prinetra.university.common_work.R;

public class RecyclerChooserBinding extends ChooserAttacherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes, mapBindings fills three slots: 0 for the root, 1 for rv_chooser and 2 for
    // view_bg.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_chooser, 1);
    sViewsWithIds.put(R.id.view_bg, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observed fields and the two mapped views in the superclass's parameter order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once so the first scheduled pass clears it.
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
  public boolean setVariable(int variableId, @Nullable  Object variable) {
        // Accepts every variable id by returning true while storing nothing.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flags under the lock is the whole pass, which makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
