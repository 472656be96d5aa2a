/*
 * Concrete binding with no variables. It maps four views and hands three of them, a RecyclerView,
 * a TextView and a plain View, to the superclass constructor. Dirty-flag tracking only follows the
 * rebind protocol: invalidateAll marks the binding dirty, and executeBindings just clears the flag
 * because there are no expressions to evaluate.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public class MarkSheetBinding extends CollegeMarkChooserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. rv_mark goes to 1, tv_ensure to 2 and view_bg to
   * 3, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as dirty from the start. The constructor's
   * invalidateAll then replaces this with 0x1.
   */
  private long mDirtyFlags = -1;

  public MarkSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a four-slot array by using sViewsWithIds to place each
    // id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MarkSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // setRootTag then associates this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Stays true from construction or invalidateAll until executeBindings resets the flags to 0.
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
    // The local field count passed to the superclass is 0, so there is no observed field whose
    // change could require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so the only work is to mark the binding clean under the same lock that
      // invalidateAll uses.
      mDirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_mark, 1);
    sViewsWithIds.put(R.id.tv_ensure, 2);
    sViewsWithIds.put(R.id.view_bg, 3);
  }
}
