/*
 * Concrete binding for source_item_home. It maps the root and two id-tagged views into an array of
 * three slots and passes the icon and description to the parent. After that it tracks only whether
 * a rebind is pending. dirtyFlags goes from -1 to 1 in invalidateAll and to 0 in executeBindings,
 * and no view is written during a pass.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class SourceItemHomeBindingImpl extends SourceItemHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  // 未绑定
  private long dirtyFlags = -1L;

  static {
    // Slot 0 is the root, so iv_icon takes slot 1 and tv_desc takes slot 2.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_icon, 1);
    viewsWithIds.put(R.id.tv_desc, 2);
  }

  public SourceItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two ids in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Takes the lock that the writers of dirtyFlags also take.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // Schedules the pass through ViewDataBinding after the lock is released.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  private SourceItemHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields; slot 1 becomes icon and slot 2 becomes description, matching
    // viewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root LinearLayout's tag is cleared before setRootTag stores this binding on root for
    // later lookup from the view.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // 没绑定监听器
    invalidateAll();
  }
}
