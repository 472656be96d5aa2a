/*
 * Concrete binding for vip_item_case3. It maps a FrameLayout root and three id-bearing views into
 * a 4-entry array and passes the constraint layout and the two text views to the base class. The
 * only variable, vipCase, is accepted through setVariable or setVipCase and kept for getVipCase.
 * executeBindings writes no view and only clears the dirty flag.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipCodes;
import com.prinetra.university.component_vip.bean.VipCaseBean;

public class VipItemCase3BindingImpl extends VipItemCase3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_01, 1);
    sViewsWithIds.put(R.id.tv_name_01, 2);
    sViewsWithIds.put(R.id.tv_value_01, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long dirtyFlags = -1L;

  public VipItemCase3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (VipCodes.VIP_CASE == variableId) {
      setVipCase((VipCaseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public void setVipCase(@Nullable VipCaseBean VipCase) {
    // Stores the bean only: no dirty bit is set and no rebind is requested.
    this.vipCase = VipCase;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  private VipItemCase3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes clRoot, slot 2 tvName and slot 3 tvValue, in the base constructor's parameter
    // order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag that mapBindings used, then setRootTag links the root view to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
