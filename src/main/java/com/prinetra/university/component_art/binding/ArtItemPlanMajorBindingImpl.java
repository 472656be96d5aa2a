/*
 * Binds one planned-major row, using three views from the layout: the root, a name line and a
 * detail line. setPlan stores the bean, sets its dirty bit and asks for a rebind. executeBindings
 * then writes the major's name, and a space-joined line of code, planned count, fee and years. The
 * plan is set through setPlan, not through setVariable.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.bean.ArtBatchBean;

/**
 * One planned major of a college: its name, then its code, planned count, fee and years.
 */
public class ArtItemPlanMajorBindingImpl extends ArtItemPlanMajorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView detailText;

  public ArtItemPlanMajorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of bound views. The array holds the root at index 0, the name text at 1
    // and the detail text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ArtItemPlanMajorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    // The views' layout tags are cleared once the views are taken from the array.
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.detailText = (TextView) bindings[2];
    this.detailText.setTag(null);
    setRootTag(root);
    // Invalidating at the end of construction makes the first executeBindings do a full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit. It replaces the flags rather than adding to them, but it
        // still falls inside the 0x3 mask that executeBindings checks.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setPlan(@Nullable ArtBatchBean.CollegeListBean.PlanListBean plan) {
    this.plan = plan;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
      // The flags are read and cleared under the lock. A setPlan during binding then sets a fresh
      // bit and schedules another pass, instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    ArtBatchBean.CollegeListBean.PlanListBean planValue = plan;
    // Either bit triggers the write: plan changed (0x1) or full invalidate (0x2). For example,
    // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are written if a
    // plan is set.
    if ((flags & 0x3L) != 0 && planValue != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, planValue.getMajor_name());
      // The four values are joined with single spaces in this order. A null value shows as the
      // word null through string concatenation, for example "1001 30 null 4".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText,
          planValue.getMajor_code() + " " + planValue.getJhrs() + " " + planValue.getMajor_money() + " " + planValue.getMajor_year());
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): plan
      flag 1 (0x2L): null
    flag mapping end*/
}
