/*
 * Concrete binding for common_item_major_icon, with a LinearLayout root and one TextView.
 * setSelected and setName store the value in the superclass field, set their dirty bit under the
 * object lock, notify observers and request a rebind. executeBindings then takes and clears the
 * flags and writes only what changed: the selected state to both views and the name as the
 * TextView's text. setVariable routes the library's BR ids to the same two setters.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding of common_item_major_icon: a name that shows its selected state.
 */
public class VisibilityTextBinding extends MajorIconBinding {

  /**
   * With no included layouts and no views looked up by id, mapBindings only collects the tagged
   * views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // dirty flags: one bit per variable, then one for invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public VisibilityTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 2 sizes the bindings array: index 0 holds the root LinearLayout and index 1
    // holds the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private VisibilityTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (TextView) bindings[1];
    // The binding tags have done their job once the views are mapped, so they are cleared and
    // leave the views' tags free.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding return this binding for that view later.
    setRootTag(root);
    // Every flag is set, so the first executeBindings writes both selected and name, even before
    // either setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks used in executeBindings (0x5 and 0x6), so after invalidateAll
      // both branches run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the invalidate bit, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id this layout does not use returns false so the caller can try other bindings; a null
    // for selected would throw when it is unboxed to boolean.
    if (com.prinetra.university.common_work.BR.selected == variableId) {
      setSelected((boolean) variable);
    }
    else if (com.prinetra.university.common_work.BR.name == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized(this) {
      // Bit 0x1 marks selected; the flag is set before requestRebind so the scheduled pass sees
      // it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.selected);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String name) {
    this.name = name;
    synchronized(this) {
      // Bit 0x2 marks name.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.prinetra.university.common_work.BR.name);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields (the local field count is 0), there is nothing whose change needs
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a setter that runs during this pass
      // sets bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = this.selected;
    String name = this.name;

    // Example: after setName alone the flags are 0x2; 0x2 & 0x5 is 0, so the selected state is
    // left alone, and 0x2 & 0x6 is 2, so only the text is written.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setSelected(selected);
      this.mboundView1.setSelected(selected);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // A null name is handed to the adapter as it is and sets no text content.
      TextViewBindingAdapter.setText(this.mboundView1, name);
    }
  }
}
