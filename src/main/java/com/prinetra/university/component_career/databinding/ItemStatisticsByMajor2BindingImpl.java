/*
 * Binding for the statistics item layout with no variables. It maps the FrameLayoutScale root and
 * two text views, and the only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears. There is no child binding to forward to and no observed field, so
 * hasPendingBindings depends on that bit alone.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class ItemStatisticsByMajor2BindingImpl extends ItemStatisticsByMajor2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * All ones at first, and overwritten with 1 by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final FrameLayoutScale container;

  static {
      // Both text views are found by id into slots 1 and 2; slot 0 holds the FrameLayoutScale
      // root.
      viewIdMap.put(R.id.tv_major_num, 1);
      viewIdMap.put(R.id.tv_major_require, 2);
  }

  public ItemStatisticsByMajor2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private ItemStatisticsByMajor2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.container = (FrameLayoutScale) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // The first rebind only clears the dirty bit, since there are no expressions to evaluate.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
