/*
 * Concrete binding for a share dialog layout that fills the ten view fields of
 * DialogOperateSuccessBinding. A static table gives each view id a slot from 1 to 10. mapBindings
 * places those views and the root FrameLayout into an eleven-slot array, and the private
 * constructor passes them to the superclass in its parameter order. With no variables or
 * observables, the binding only tracks whether a rebind is pending.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class ShareDialogBinding extends DialogOperateSuccessBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots do not follow table order; for example, exp_num is 8 and icon1 is 3. The constructor
    // casts by slot number, so each id must keep the slot whose cast matches its view type.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.exp_num, 8);
    sViewsWithIds.put(R.id.icon1, 3);
    sViewsWithIds.put(R.id.icon2, 4);
    sViewsWithIds.put(R.id.icon3, 5);
    sViewsWithIds.put(R.id.ll_exp, 6);
    sViewsWithIds.put(R.id.icon4, 7);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tv_share, 10);
    sViewsWithIds.put(R.id.tv_share_to_friend, 9);
  }
  // views
  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;

  public ShareDialogBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Eleven slots cover the root at index 0 and the ten mapped ids at indices 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Superclass order differs from slot order: the second argument is slot 8 cast to TextView,
      // and slot 6, the LinearLayout, is passed seventh.
      super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[8]
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty and requests a rebind, so the first pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass. hasPendingBindings then returns false until
      // invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
