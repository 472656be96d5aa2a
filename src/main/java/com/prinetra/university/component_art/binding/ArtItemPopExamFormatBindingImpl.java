/*
 * Maps the root and five id-tagged views of the exam format item into fields and keeps a dirty
 * mask for them. setExamFormat stores the string. invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings only resets the mask to zero under the object lock.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.R;

public class ArtItemPopExamFormatBindingImpl extends ArtItemPopExamFormatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id is assigned a fixed slot in the bindings array, slots 1 to 5, and the constructor
    // reads those slots back.
    sViewsWithIds.put(R.id.line_vertical, 1);
    sViewsWithIds.put(R.id.line_top, 2);
    sViewsWithIds.put(R.id.line_bottom, 3);
    sViewsWithIds.put(R.id.line_right, 4);
    sViewsWithIds.put(R.id.tv_exam_format, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ArtItemPopExamFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ArtItemPopExamFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to fit the superclass parameters: 3 is lineBottom, 4 is lineRight, 2
    // is lineTop, 1 is lineVertical and 5 is examFormatText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root's tag is cleared, because the other five views were found by id and not by
    // tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the invalidate-all bit on its own, overwriting any earlier bits.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.prinetra.university.component_art.DataBindingIds.examFormat == variableId) {
      // Any other variable id returns false.
      setExamFormat((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExamFormat(@Nullable String examFormat) {
    this.examFormat = examFormat;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the mask under the same lock used by invalidateAll and hasPendingBindings, so
      // hasPendingBindings reports false afterwards.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): examFormat
      flag 1 (0x2L): null
    flag mapping end*/
}
