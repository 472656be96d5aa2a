/*
 * Binds the VIP fragment layout to the typed view fields of its superclass and defines no data
 * variables. The constructor maps nine slots, the root plus eight id-registered views, and hands
 * them on in the superclass's parameter order. It then clears the root's tag and marks the binding
 * dirty. executeBindings only resets that mark.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public class VipFragmentBinding extends OpenRightLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers 1 to 8 index the bindings array; slot 0 is the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.match_linearlayout, 1);
    sViewsWithIds.put(R.id.can_see_data, 2);
    sViewsWithIds.put(R.id.buy_cl, 3);
    sViewsWithIds.put(R.id.go_buy_now, 4);
    sViewsWithIds.put(R.id.lijian, 5);
    sViewsWithIds.put(R.id.view_flipper, 6);
    sViewsWithIds.put(R.id.tv_tips_one, 7);
    sViewsWithIds.put(R.id.rv_vip_icon, 8);
  }

  public VipFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VipFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The argument order differs from the slot order: buy_cl (3), can_see_data (2), go_buy_now
    // (4), lijian (5), match_linearlayout (1), the root (0), rv_vip_icon (8), tv_tips_one (7),
    // then view_flipper (6).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[7]
        , (ViewFlipper) bindings[6]
    );
    // rightPanel is the superclass field that receives one of the mapped views. Its tag is cleared
    // once mapping is done.
    this.rightPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Reset to 0x1 by invalidateAll in the constructor, since field initializers run right after
   * super returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough with no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any id but keeps no value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound to expressions, so executing only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
