/*
 * Concrete binding for VipItemPayBinding: a FrameLayout root at slot 0 and tv_pay_tip at slot 1,
 * which is passed to the base as payTip. No expressions are bound, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public class PayTipBinding extends VipItemPayBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIds;

  static {
    // No included layouts, so mapBindings receives null for them.
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_pay_tip, 1);
  }

  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;

  private long dirtyFlags = -1;
  public PayTipBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Two slots: the root and the pay tip view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  private PayTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // The single bit 0x1 means everything; hasPendingBindings reports true until
        // executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to apply; clearing the flag under the lock is all that ends the pending state.
      this.dirtyFlags = 0;
    }
  }
}
