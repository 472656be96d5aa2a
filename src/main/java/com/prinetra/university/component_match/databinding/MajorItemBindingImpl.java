/*
 * Concrete binding for match_item_major with no data variables. It looks up ten views by id into
 * slots 1 to 10, keeps the root LinearLayout in slot 0, and passes the ten views to the base
 * class. Its dirty flag only records that a pass is pending: executeBindings clears the flag and
 * writes nothing to the views.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;

public class MajorItemBindingImpl extends MajorItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.iv_tag, 2);
    sViewsWithIds.put(R.id.major_name, 3);
    sViewsWithIds.put(R.id.tv_plan, 4);
    sViewsWithIds.put(R.id.tv_plan_num, 5);
    sViewsWithIds.put(R.id.tv_majors, 6);
    sViewsWithIds.put(R.id.view_line, 7);
    sViewsWithIds.put(R.id.layout_loadMore, 8);
    sViewsWithIds.put(R.id.tv_loadMore, 9);
    sViewsWithIds.put(R.id.view_blank_bottom, 10);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // dirty flags of the pending bindings: 0x1 invalidate all
  private long mDirtyFlags = -1L;

  public MajorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    // Eleven slots: the root plus the ten ids in the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MajorItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor, not the slot numbers. For example, tagIcon
    // is slot 2 and contentLayout is slot 1. Any change to the id table must be matched in these
    // casts.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[2],
        (android.widget.FrameLayout) bindings[1],
        (android.widget.RelativeLayout) bindings[8],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.view.View) bindings[10],
        (android.view.View) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding has.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending flag only, after which hasPendingBindings returns false. No view is
      // changed.
      mDirtyFlags = 0;
    }
  }
}
