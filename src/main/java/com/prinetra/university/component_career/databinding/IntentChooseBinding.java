/*
 * Binds a LinearLayout root holding one included career_item_univ_3 layout, two selectable
 * LinearLayout blocks and their TextViews into the fields of MajorOfUnivBySubjectBinding.
 * mapBindings walks the view tree once into a nine-slot array, and the constructor hands each slot
 * to the superclass by index. No variables are bound here. The dirty-flag word records a pending
 * full rebind or a change reported by the include, and each execute pass forwards to the included
 * binding so it refreshes in step with this one.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_career.BR;
import com.prinetra.university.component_career.R;

public class IntentChooseBinding extends MajorOfUnivBySubjectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout layoutRoot;

  /**
   * Starts at -1 so every bit reads as dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes.setIncludes(0, new String[] {"career_item_univ_3"}, new int[] {1}, new int[] {R.layout.career_item_univ_3});
    // Maps view ids to fixed slots 2 to 8. The constructor casts by these same indices, so
    // changing one side without the other hands a wrong view type to the superclass and fails the
    // cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_major, 2);
    sViewsWithIds.put(R.id.layout_choose_1, 3);
    sViewsWithIds.put(R.id.tv_first_select, 4);
    sViewsWithIds.put(R.id.tv_first_select_desc, 5);
    sViewsWithIds.put(R.id.layout_choose_2, 6);
    sViewsWithIds.put(R.id.tv_next_select, 7);
    sViewsWithIds.put(R.id.tv_next_select_desc, 8);
  }

  public IntentChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private IntentChooseBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves observable slot 0 for the included binding, which is the
    // only id onFieldChange routes on.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.prinetra.university.component_career.databinding.CareerItemUniv3Binding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    // The tag only serves to let mapBindings find the view, so it is cleared once mapping is done.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Schedules a first full rebind so the views are populated even if nothing else ever triggers
    // one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and 0x1 a BR._all change in the include. executeBindings
        // clears both without reading them.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the include, so a full rebind here redraws the included item as well.
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, because this binding's executeBindings
    // is what flushes it.
    if (includedTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the include so any LiveData it observes follows the same lifecycle.
    this.includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the include's observable slot, reserved by the count passed to super.
        return onChildChange((com.prinetra.university.component_career.databinding.CareerItemUniv3Binding) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all from the include marks this binding dirty and returns true to ask for a rebind.
   * Other ids are ignored.
   */
  private boolean onChildChange(CareerItemUniv3Binding object, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings inside this pass, after the flags are reset.
    executeBindingsOn(includedTitle);
  }
}
