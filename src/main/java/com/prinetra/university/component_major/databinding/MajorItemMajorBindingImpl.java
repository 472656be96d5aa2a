/*
 * Concrete binding for major_item_major that shows a MajorCategory's name in a TextView. The
 * constructor maps the root FrameLayout and the name view into a two-slot array and invalidates
 * everything, so the first pass runs even with no category. setMajorCategory and invalidateAll set
 * bits in mDirtyFlags under synchronized(this). executeBindings takes the flags, clears them and
 * writes the name when either bit is set. No observable fields are tracked, so a change inside an
 * already-set category appears only after setMajorCategory or invalidateAll is called again.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.component_major.MajorBrIds;

public class MajorItemMajorBindingImpl extends MajorItemMajorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no id-only views, because both views are reached through binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  // 0x1: majorCategory changed, 0x2: invalidate all
  private long mDirtyFlags = -1L;

  public MajorItemMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MajorItemMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 since nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears categoryName's binding tag after mapping; bindings[1] was already passed up and
    // stored as the public field.
    this.categoryName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // Invalidate functions
  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#invalidateAll()
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone still matches the 0x3 mask, forcing the name to be rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /* (non-Javadoc)
   * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the majorCategory id is accepted; any other id returns false.
    if (MajorBrIds.majorCategory == variableId) {
      setMajorCategory((MajorCategory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMajorCategory(@Nullable MajorCategory majorCategory) {
    this.majorCategory = majorCategory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(MajorBrIds.majorCategory);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed together under the lock, so a set made during this pass triggers
      // a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MajorCategory majorCategory = this.majorCategory;
    if ((dirtyFlags & 0x3L) != 0) {
        java.lang.String name = null;
        // A null category yields a null name, which empties the text rather than leaving the
        // previous name in place.
        if (majorCategory != null) {
          // read majorCategory.name
          name = majorCategory.getName();
        }
        TextViewBindingAdapter.setText(this.categoryName, name);
    }
  }
}
