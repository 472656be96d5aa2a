/*
 * Concrete binding for a layout whose root LinearLayout holds a ViewStub, R.id.vs_title, and a
 * FrameLayout, R.id.layout_fragment. It has no variables, so its only work is to clear its dirty
 * flag and forward execution to the stub's binding once the stub has been inflated. The
 * constructor maps the hierarchy into a three-slot array, hands the slots to the superclass, links
 * the stub proxy to this binding and schedules a first rebind.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.prinetra.university.component_form.R;

public class FragmentTitleBindingImpl extends FormActivitySearchForUnivMajorBinding {
  @androidx.annotation.Nullable
  private static final IncludedLayouts sBindingInfo = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the mapped array is the root. These ids fill slots 1 and 2, which the constructor
    // reads by those indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vs_title,1);
    sViewsWithIds.put(R.id.layout_fragment,2);
  }

  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public FragmentTitleBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sBindingInfo, sViewsWithIds));
  }
  private FragmentTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's binding tag; setRootTag then ties the root to this binding.
    this.rootLayout.setTag(null);
    // Lets the binding created when the stub inflates find this parent.
    this.includeBar.setContainingBinding(this);
    setRootTag(root);
    // Replaces the all-ones initial flag value with one dirty bit and schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means pending. One bit is enough because no variable changes are
      // tracked.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks only this binding's flag, not the stub binding's.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // run pending bindings of the layout inflated from the view stub, if any
    if (includeBar.getBinding() != null) {
      executeBindingsOn(includeBar.getBinding());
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
    // No observable fields are registered, since the constructor passed 0 as the local field
    // count.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
