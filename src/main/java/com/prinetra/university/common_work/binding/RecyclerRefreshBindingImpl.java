/*
 * Concrete binding for a layout holding a refresh container, a root frame and a list. It fills the
 * view fields its superclass declares from an array of located views. It binds no variables and
 * observes no fields, so a binding pass only clears the dirty flags. The view lookup, tag clearing
 * and first rebind request all happen in the private constructor.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class RecyclerRefreshBindingImpl extends VideoListFragmentBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts the list view into the id table under array slot 2, so mapBindings finds it by id.
    // Slots 0 and 1 are not in this table.
    sViewsWithIds.put(R.id.recyclerview, 2);
  }

  // bit 0 (0x1L): rebind everything
  private long dirtyFlags = -1L;

  // views
  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;

  public RecyclerRefreshBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Asks the library to collect the layout's views into a three-slot array, then hands that
    // array to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use. The -1 set at construction and the 0x1
    // set by invalidateAll both count as pending until executeBindings zeroes them.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with the single rebind-all bit before scheduling a pass. After
      // construction, this is the only bit the class ever sets.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no values to push into the views, a pass only marks the binding clean, so
      // hasPendingBindings then returns false.
      this.dirtyFlags = 0;
    }
  }

  private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the refresh container and slot 2 is the list, matching the id table. The zero
    // means no observable fields are tracked.
    super(bindingComponent, root, 0, (HTSmartRefreshLayout) bindings[0]
        , (RecyclerView) bindings[2]
        );
    // Clears the tags that mapBindings read on the refresh container and root frame.
    this.smartRefreshLayout.setTag(null);
    this.rootLayout = (FrameLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Records this binding on the root view. invalidateAll then schedules the first pass, which
    // comes after every field has been assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
    // No variables exist, yet every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are tracked, so every change notification is declined with false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
