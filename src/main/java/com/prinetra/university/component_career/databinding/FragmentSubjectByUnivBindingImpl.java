/*
 * Binding for the subject-by-univ fragment layout with no variables and no observed fields. It
 * maps three views, keeps the FrameLayout container privately, and tracks only whether a bind is
 * still owed. invalidateAll sets the single dirty bit and asks for a rebind, and executeBindings
 * only clears that bit, since there is nothing to apply.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FragmentSubjectByUnivBindingImpl extends FragmentSubjectByUnivBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts as all ones, and the constructor's invalidateAll replaces it with 1.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final FrameLayout container;

  static {
      // Only rv_univ_all is found by id, into slot 2; slot 0, the root refresh layout, and slot 1,
      // the container, are located by tag during mapping.
      viewIdMap.put(R.id.rv_univ_all, 2);
  }

  public FragmentSubjectByUnivBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private FragmentSubjectByUnivBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing inside this layout is observed.
    super(bindingComponent, root, 0
        , (HTSmartRefreshLayout) bindings[0]
        , (RecyclerView) bindings[2]
        );
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
    // The refresh layout is the root here, so its mapping tag is cleared as well as the
    // container's.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no child bindings, only this binding's own dirty bit decides the answer.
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
