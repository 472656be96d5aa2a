/*
 * Binds the fourteen id-bearing views of a guide dialog layout to the typed fields of
 * ExportGuideDialogBinding. The public constructor scans the inflated tree once with mapBindings,
 * which uses sViewsWithIds to put each view into a 15-slot array by resource id. The private
 * constructor casts those slots into the superclass fields, clears the root's tag, attaches this
 * binding to the root and schedules a first bind. The layout declares no variables, so
 * setVariable, onFieldChange and executeBindings only manage the dirty-flag word, which
 * invalidateAll and hasPendingBindings share under the object's lock.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of dialog_form_export_guide: title, the guide texts and tips, and the action
 * button. No variables.
 */
public class PayGuideBinding extends ExportGuideDialogBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.cl_content, 1);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_title, 2);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_left, 3);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.iv_right, 4);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_desc1, 5);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_desc2, 6);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_desc3, 7);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.vf_tips, 8);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_tip1, 9);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_tip2, 10);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_tip3, 11);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_tip4, 12);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.layout_buttons, 13);
    sViewsWithIds.put(com.prinetra.university.common_work.R.id.tv_action, 14);
  }

  /**
   * The root LinearLayout from slot 0; it has no id, so it is held here rather than in a
   * superclass field.
   */
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PayGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count: the root at 0 plus ids 1 to 14. A smaller count would push mapBindings
    // past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PayGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange can always return
    // false. Arguments follow the superclass constructor's order, not slot order: tv_title at 2
    // comes first. Each cast must match the view type in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ViewFlipper) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout marker tag on the root once mapping is done; the binding itself is
    // attached by setRootTag below.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Replaces the all-ones initial flags with the single invalidate bit and requests the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the invalidate-all bit; with no variables it is the only bit this class uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
    // another thread is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every variableId, which tells callers that the layout has no variable with
    // that id.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered 0 local fields, so no observed change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting in one locked block means an invalidateAll that lands in between is
    // not lost; after this, hasPendingBindings reports false until the next invalidation.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
