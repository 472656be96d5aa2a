/*
 * Concrete binding for a layout with a RelativeLayout root and eight views found by id. It maps
 * them from the hierarchy into a nine-slot array and passes them to the superclass in the
 * constructor's argument order. It has no variables or observed fields, so a binding pass only
 * clears a dirty flag.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class GradeMajorBindingImpl extends FormActivityFormEdit2Binding {
  @androidx.annotation.Nullable
  private static final IncludedLayouts sBindingInfo = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each number is the id's slot in the mapped array, and slot 0 is the root. So the superclass
    // arguments read bindings[8] for R.id.iv_animator, for example, and bindings[0] for the root
    // RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom,1);
    sViewsWithIds.put(R.id.tv_grade_major,2);
    sViewsWithIds.put(R.id.tv_save,3);
    sViewsWithIds.put(R.id.layout_fragment,4);
    sViewsWithIds.put(R.id.layout_num,5);
    sViewsWithIds.put(R.id.iv_chart,6);
    sViewsWithIds.put(R.id.tv_num,7);
    sViewsWithIds.put(R.id.iv_animator,8);
  }

  public GradeMajorBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Walks root once and fills 9 slots: the root plus the 8 ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sBindingInfo, sViewsWithIds));
  }
  private GradeMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    // rlHeader receives slot 0, the root. Its binding tag is cleared before setRootTag attaches
    // this binding to root.
    this.rlHeader.setTag(null);
    setRootTag(root);
    // Sets one dirty bit, overwriting the all-ones value from the field initializer, and schedules
    // a pass.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; clearing the flag makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
