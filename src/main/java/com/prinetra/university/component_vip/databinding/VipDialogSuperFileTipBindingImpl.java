/*
 * Concrete binding for the vip_dialog_super_file_tip layout, which has no variables. The
 * constructor locates the root and the two text views and hands the text views to the base class.
 * executeBindings has nothing to write beyond clearing its dirty flag.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public class VipDialogSuperFileTipBindingImpl extends VipDialogSuperFileTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_tip, 1);
    sViewsWithIds.put(R.id.tv_ensure, 2);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
   */
  private long dirtyFlags = -1L;

  public VipDialogSuperFileTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables, yet this returns true for any id.
      return true;

  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only clears the flag, which makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  private VipDialogSuperFileTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes tvEnsure and slot 1 becomes tvTip, matching the base constructor's parameter
    // order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
