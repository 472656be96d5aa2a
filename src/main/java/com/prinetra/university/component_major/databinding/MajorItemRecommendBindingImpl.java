/*
 * Concrete binding for major_item_recommend that only looks up views. It maps the root
 * LinearLayout and ten id-tagged children into an eleven-slot array and hands them to the parent's
 * public fields. No variable is bound, so the dirty flag only records whether a pass is pending,
 * and executeBindings just clears it. View contents are left for callers to set through the
 * exposed fields.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

public class MajorItemRecommendBindingImpl extends MajorItemRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to array slots 1 to 10, and slot 0 is the root, giving the 11 entries passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    // tv_major_name takes slot 1 and is passed up as majorName, while the five stars take slots 2
    // to 6.
    sViewsWithIds.put(R.id.tv_major_name, 1);
    sViewsWithIds.put(R.id.iv_star_1, 2);
    sViewsWithIds.put(R.id.iv_star_2, 3);
    sViewsWithIds.put(R.id.iv_star_3, 4);
    sViewsWithIds.put(R.id.iv_star_4, 5);
    sViewsWithIds.put(R.id.iv_star_5, 6);
    sViewsWithIds.put(R.id.tv_reason, 7);
    sViewsWithIds.put(R.id.tv_introduce, 8);
    sViewsWithIds.put(R.id.tv_job, 9);
    sViewsWithIds.put(R.id.tv_school, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // non-zero while a binding pass is pending
  private long mDirtyFlags = -1L;

  public MajorItemRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MajorItemRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent constructor: stars 2 to 6, then introduce 8, job 9,
    // majorName 1, reason 7 and school 10.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's binding tag needs clearing, because the children were found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // Invalidate functions
  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#invalidateAll()
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; it marks a pass as pending until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id and value are ignored, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply; clearing the flags under the lock makes hasPendingBindings return
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
