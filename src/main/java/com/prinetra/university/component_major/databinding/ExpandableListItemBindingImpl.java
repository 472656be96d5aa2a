/*
 * Implements the expandable list item binding for a layout that declares no variables or
 * expressions. The constructor maps five views, the root LinearLayout at index 0 and four views
 * found by id at indices 1 to 4. It passes those four to the parent constructor, keeps the root,
 * and invalidates, so every binding pass only clears the single flag bit.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

public class ExpandableListItemBindingImpl extends ExpandableListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their binding indexes
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These indices must agree with the casts in the private constructor; for example itemIv at
    // index 2 is cast to ImageView there.
    sViewsWithIds.put(R.id.itemLayout, 1);
    sViewsWithIds.put(R.id.itemIv, 2);
    sViewsWithIds.put(R.id.itemTv, 3);
    sViewsWithIds.put(R.id.itemNumTv, 4);
  }

  /**
   * Root view of the layout, held at index 0, which has no id entry in the map.
   */
  @NonNull
  private final LinearLayout rootLayout;

  // field value dirty flags
  private long mDirtyFlags = -1L;

  public ExpandableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: the root plus the four views with ids.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExpandableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate any pending bindings
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value, since there is no variable to hold it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough here because nothing is bound to individual variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, a pass only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
