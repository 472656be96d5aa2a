/*
 * Concrete binding for a header layout that fills the three view fields of DialogFormCheckBinding:
 * a back ImageView and two TextViews. mapBindings puts the root FrameLayout in slot 0 and the
 * three id views in slots 1 to 3. The private constructor then casts them in the order the
 * superclass constructor takes them. No variables exist, so setVariable ignores its input and
 * executeBindings only resets the flag that invalidateAll set.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class ChooseHeaderBinding extends DialogFormCheckBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_check, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
  }
  // views
  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;

  public ChooseHeaderBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Four slots: the root plus the three mapped ids. The count must exceed the largest slot
    // number in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChooseHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments go back image, cancel text, then check text, which is the reverse of their slot
      // numbers 3, 2, 1.
      super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so hasPendingBindings stays true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because no observable is registered, so no field change
    // schedules a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
