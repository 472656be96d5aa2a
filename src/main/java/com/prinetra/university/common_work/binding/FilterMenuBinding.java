/*
 * Generated data-binding class for a filter popup that locates two titled lists and three buttons,
 * and binds one Boolean variable to the reset button. setChecked stores the value, sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock. If the
 * checked bit or the full-invalidate bit is set, it applies the unboxed value to the reset
 * button's enabled and selected states.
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

/**
 * Concrete binding of common_dropdown_multi_btn_popup_multi_title: two titled choice grids and the
 * reset, confirm and cancel buttons. checked enables the reset button.
 */
public class FilterMenuBinding extends CommonDropdownMultiBtnPopupMultiTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title_first, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.recyclerView, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title_sec, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.recyclerView_sec, 4);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_reset, 5);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_confirm, 6);
    // Slot numbers index the mapBindings array, and slot 0 is the root, so the size below is 8.
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_cancel, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FilterMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FilterMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes both lists first and then the five texts, so the slots are passed
    // out of numeric order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 makes the first pass set the reset button even if checked was never assigned.
      mDirtyFlags = 0x2L;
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
    if (com.prinetra.university.common_work.BR.checked == variableId) {
      // A non-Boolean value for this id throws ClassCastException; a null is accepted and later
      // unboxes to false.
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(@Nullable Boolean checked) {
    this.checked = checked;
    synchronized(this) {
      // Example: flags of 0 become 0x1, which passes the 0x3 test and reapplies the reset state.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.checked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock keeps a setChecked call made during this pass
      // from being lost; that call sets a new bit and asks for another pass.
      mDirtyFlags = 0;
    }
    Boolean checked = this.checked;

    // 0x3 covers both the checked bit and the full-invalidate bit.
    if ((dirtyFlags & 0x3L) != 0) {
      // checked marks whether any choice is made: reset is offered only then.
      boolean isChecked = safeUnbox(checked);
      // safeUnbox maps a null checked to false, so before any value is set the reset button is
      // disabled and unselected. Enabled and selected both follow the same value, so the button's
      // look matches whether it responds.
      this.resetBtn.setEnabled(isChecked);
      this.resetBtn.setSelected(isChecked);
    }
  }
}
