/*
 * Binds a grade card and its one variable, itemModel, a ClickCallback that handles clicks on the
 * card's root. setVariable routes the itemModel id to setItemModel, which stores the callback,
 * sets dirty bit 0x1, notifies property observers and requests a rebind. When bit 0x1 or the
 * invalidate bit 0x2 is set, executeBindings wraps the current callback in a reused
 * OnClickListenerImpl and installs it on the root. The remaining views are only mapped into the
 * 11-slot array and passed to ChooserMineBinding; no data is bound to them here.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of common_fragment_chooser_mine, the grade card: avatar, name, school, major,
 * score, rank and the info line. itemModel receives the clicks on the card.
 */
public class UserGradeBinding extends ChooserMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_avatar, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_name, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_school, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_major, 4);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_score, 5);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_rank, 6);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.layout_info, 7);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_level, 8);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_points, 9);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_sign, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Created on the first bind that needs it and reused after that; only the callback inside it
   * changes.
   */
  private OnClickListenerImpl itemModelOnClick;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public UserGradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UserGradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With one variable, bit 0x1 belongs to itemModel and 0x2 to invalidateAll; this assignment
      // clears any pending 0x1, but the rebind still covers it because the check below tests both
      // bits.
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
    // Only BR.itemModel is recognized, and any other id returns false. The cast throws
    // ClassCastException if the object is not a ClickCallback.
    if (com.prinetra.university.common_work.BR.itemModel == variableId) {
      setItemModel((ClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable ClickCallback itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
      // OR keeps bits that are already pending: 0x2 left from construction becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Property-change callbacks hear of the new value before the rebind is scheduled.
    notifyPropertyChanged(com.prinetra.university.common_work.BR.itemModel);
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
      mDirtyFlags = 0;
    }
    // Read into a local so the rest of the pass uses one consistent value.
    ClickCallback itemModel = this.itemModel;

    // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so a
    // listener for the current itemModel, possibly null, is installed. A later setItemModel(cb)
    // leaves 0x1, which also matches.
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemModelOnClick == null) {
        itemModelOnClick = new OnClickListenerImpl();
      }
      // For a null itemModel, setValue returns null, so setOnClickListener(null) removes any
      // listener; otherwise the same instance, now holding the new callback, is installed.
      View.OnClickListener listener = itemModelOnClick.setValue(itemModel);
      this.mboundView0.setOnClickListener(listener);
    }
  }

  /**
   * Hands a click to the bound ClickCallback; setValue gives null for a null callback, so the
   * result can go straight to setOnClickListener.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private ClickCallback value;

    /**
     * Returns this so the caller can install it directly; returning null for a null callback keeps
     * the root from getting a listener with nothing to forward to.
     */
    public OnClickListenerImpl setValue(ClickCallback value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view on to the callback stored by the last setValue.
      this.value.onClick(arg0);
    }
  }
}
