/*
 * Holds the views of a three-view layout and binds no variables: a LinearLayout root plus two text
 * views found by id and passed to the superclass. The dirty bit only records that a bind is
 * pending; executeBindings clears it and updates no view.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

  public class NumSaveBinding extends FormLayoutSaverBinding {
@androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both views carry ids but no binding tags, and are placed at indices 1 and 2.
    sViewsWithIds.put(R.id.tv_num, 1);
    sViewsWithIds.put(R.id.tv_save, 2);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;
  // runtime flag
  private long mDirtyFlags = -1L;
  public NumSaveBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NumSaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a bind, which does nothing but clear that bit.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags field starts at -1, so work is pending until the first executeBindings clears
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id and discards the value; no variable is stored.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      // Only clears the pending flag, so hasPendingBindings returns false after this.
      mDirtyFlags = 0;
    }
  }
}
