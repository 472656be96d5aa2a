/*
 * Binds a LinearLayout root containing three ImageViews into NewCollegeBinding's fields, with no
 * variables, includes or observed fields. The constructor maps the views once, clears the root's
 * tag and requests one rebind. executeBindings then only clears the flag, so hasPendingBindings
 * stays false until invalidateAll is called again.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class SubjectFilterBinding extends NewCollegeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout layoutRoot;

  private long mDirtyFlags = -1L;

  static {
    // The ids map to slots 1 to 3. The constructor passes them to super in the order 3, 2, 1, so
    // the superclass parameter order, not the slot number, decides which field gets which image.
    sViewsWithIds.put(R.id.iv_subject_by_univ, 1);
    sViewsWithIds.put(R.id.iv_subject_by_major, 2);
    sViewsWithIds.put(R.id.iv_form_by_subject, 3);
  }

  public SubjectFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SubjectFilterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so onFieldChange never has an id to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    // The root's tag exists only for mapping and is cleared once the views are found.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit, since a full rebind is the only thing that can make this binding dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound to the images here, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
