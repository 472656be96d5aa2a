/*
 * Wraps three included layouts in a FrameLayout root and binds no variables of its own. The
 * includes sit at indices 1, 2 and 3 and are passed to the superclass. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each repeat their work on all three
 * includes. Each include is an observed local field, and a change to all of an include's
 * properties sets that include's own dirty bit.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

  public class UnivShowBinding extends FormItemUnivShowBinding {
@androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root at index 0 holds the three includes, stored at indices 1 (special), 2 (group) and 3
    // (common).
    sIncludes.setIncludes(0, new String[] {"form_item_univ_show_special", "form_item_univ_show_group", "form_item_univ_show_common"}, new int[] {1, 2, 3}, new int[] {R.layout.form_item_univ_show_special, R.layout.form_item_univ_show_group, R.layout.form_item_univ_show_common});
    sViewsWithIds = null;
  }
  // views
  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;
  // runtime flag
  private long mDirtyFlags = -1L;
  public UnivShowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Four slots: the root at 0 and the includes at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UnivShowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves three observed local fields, ids 0 to 2, one for each include.
    super(bindingComponent, root, 3
        , (FormItemUnivShowCommonBinding) bindings[3]
        , (ItemUnivShowGroupBinding) bindings[2]
        , (FormItemUnivShowSpecialBinding) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Handles the common include (field 1, bit 0x2); go by the parameter types here, not by the
   * handler names.
   */
  private boolean onChangeSpecialBinding(FormItemUnivShowCommonBinding SpecialBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles the group include (field 0, bit 0x1).
   */
  private boolean onChangeCommonBinding(ItemUnivShowGroupBinding CommonBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles the special include (field 2, bit 0x4).
   */
  private boolean onChangeGroupBinding(FormItemUnivShowSpecialBinding GroupBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags field starts at -1, so work is pending until the first executeBindings clears
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts as pending here, checked in turn after this binding's own
    // flags.
    if (itemThirdInclude.hasPendingBindings()) {
      return true;
    }
    if (itemSecondInclude.hasPendingBindings()) {
      return true;
    }
    if (itemSelectInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks a full refresh; each include is invalidated as well, so all four rebind on
        // the next pass.
        mDirtyFlags = 0x8L;
    }
    itemThirdInclude.invalidateAll();
    itemSecondInclude.invalidateAll();
    itemSelectInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A field id other than 0 to 2 returns false, so it does not mark this binding dirty.
    switch (localFieldId) {
        case 0 :
            return onChangeCommonBinding((ItemUnivShowGroupBinding) object, fieldId);
        case 1 :
            return onChangeSpecialBinding((FormItemUnivShowCommonBinding) object, fieldId);
        case 2 :
            return onChangeGroupBinding((FormItemUnivShowSpecialBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the includes carry bindings, so this pass clears the flags and then runs each
      // include's pending work in order.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(itemThirdInclude);
    ViewDataBinding.executeBindingsOn(itemSecondInclude);
    ViewDataBinding.executeBindingsOn(itemSelectInclude);
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same lifecycle owner, so all of them observe under one lifecycle.
    itemThirdInclude.setLifecycleOwner(lifecycleOwner);
    itemSecondInclude.setLifecycleOwner(lifecycleOwner);
    itemSelectInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for every id and discards the value; no variable is stored.
      return variableSet;
  }
}
