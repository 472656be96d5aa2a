/*
 * Concrete binding for the same layout, which holds no variables of its own and delegates all
 * binding work to its three nested layouts. It keeps a 64-bit dirty word that has one bit per
 * child plus a full-refresh bit. invalidateAll sets the refresh bit and cascades to each child,
 * and onFieldChange and its three helpers set a child's bit. hasPendingBindings reports any set
 * bit or any child that still has pending work. executeBindings clears the word and then runs each
 * child's pending bindings.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class CareerFragmentSxdBindingImpl extends CareerFragmentSxdBinding {
  /**
   * Size 10 matches the length of the array that mapBindings fills and the constructor unpacks.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The view at index 1 hosts three includes, stored at slots 2, 3 and 4 in the same order as
    // the names and layout ids: xkfa 2, mbyx 3, sysj 4.
    includedLayouts.setIncludes(1, new String[] {"career_layout_xkfa", "career_layout_mbyx", "career_layout_sysj"}, new int[] {2, 3, 4}, new int[] {R.layout.career_layout_xkfa, R.layout.career_layout_mbyx, R.layout.career_layout_sysj});
    // Views that have ids but no expressions get fixed slots 5 to 9, so the constructor can read
    // them by index.
    viewIdMap.put(R.id.refreshLayout, 5);
    viewIdMap.put(R.id.rl_user, 6);
    viewIdMap.put(R.id.userIv, 7);
    viewIdMap.put(R.id.tv_name, 8);
    viewIdMap.put(R.id.tv_school_grade_class, 9);
  }

  // views
  @NonNull
  private final FrameLayout frameContainer;
  @NonNull
  private final LinearLayout linearContainer;

  /**
   * Accepts every variableId and returns true without storing anything, because this binding
   * declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  public CareerFragmentSxdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the 10-slot array that the private
    // constructor casts into fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }
  private CareerFragmentSxdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 gives one observed slot per nested binding. Slots 3, 4 and 2 feed
    // the mbyx, sysj and xkfa parameters, matching the include order in the static block.
    super(bindingComponent, root, 3
        , (CareerLayoutMbyxBinding) bindings[3]
        , (RadarLayoutBinding) bindings[4]
        , (LayoutXkfaBinding) bindings[2]
        , (HTSmartRefreshLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[7]
        );
    this.frameContainer = (FrameLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find this container.
    this.frameContainer.setTag(null);
    this.linearContainer = (LinearLayout) bindings[1];
    this.linearContainer.setTag(null);
    // Links the root view to this instance, so a later bind on the same view finds this binding.
    setRootTag(root);
    // Starts with everything dirty, so the first pass binds all children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so child bits set earlier are dropped. The children are
        // invalidated on the next lines anyway.
        mDirtyFlags = 0x8L;
    }
    xkfaLayout.invalidateAll();
    mbyxLayout.invalidateAll();
    sysjLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only the dirty word is read under the lock; the children are polled after the lock is
        // released.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (xkfaLayout.hasPendingBindings()) {
        return true;
    }
    if (mbyxLayout.hasPendingBindings()) {
        return true;
    }
    if (sysjLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps local field ids 0, 1 and 2 to sysj, xkfa and mbyx. Any other id returns false and
    // schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeSysjLayout((RadarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeXkfaLayout((LayoutXkfaBinding) object, fieldId);
      case 2 :
        return onChangeMbyxLayout((CareerLayoutMbyxBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSysjLayout(RadarLayoutBinding SysjLayout, int fieldId) {
    // Only a fieldId equal to RequestCodes.CODE_0 sets bit 0x1. Returning true tells the caller
    // that a rebind is needed.
    if (fieldId == RequestCodes.CODE_0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXkfaLayout(LayoutXkfaBinding XkfaLayout, int fieldId) {
    // Same rule as the sysj helper, but it sets bit 0x2.
    if (fieldId == RequestCodes.CODE_0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMbyxLayout(CareerLayoutMbyxBinding MbyxLayout, int fieldId) {
    // Same rule again, setting bit 0x4.
    if (fieldId == RequestCodes.CODE_0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Children get the same owner, so whatever they observe follows one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    xkfaLayout.setLifecycleOwner(lifecycleOwner);
    mbyxLayout.setLifecycleOwner(lifecycleOwner);
    sysjLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The word is reset without testing any bit, because no expression in this layout depends on
      // it.
      mDirtyFlags = 0;
    }
      // Each child runs its own pending bindings in turn, in the order xkfa, mbyx, sysj.
      ViewDataBinding.executeBindingsOn(xkfaLayout);
      ViewDataBinding.executeBindingsOn(mbyxLayout);
      ViewDataBinding.executeBindingsOn(sysjLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag #0 (0x1L): sysjLayout
      flag #1 (0x2L): xkfaLayout
      flag #2 (0x4L): mbyxLayout
      flag #3 (0x8L): null
    flag mapping end*/
}
