/*
 * Binds the table-with-refresh layout, which has no data variables. The constructor maps six slots
 * from the view tree: root LinearLayout, FrameLayout, header tag text, header list, refresh layout
 * and body list. It passes four of them to the superclass and keeps the root and frame privately.
 * Dirty tracking uses one bit set by invalidateAll, and executeBindings clears it without touching
 * views.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class TableRefreshBinding extends CommonTableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 2 to 5. Slots 0 and 1 are filled from the root and tagged views instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tableHeadTag, 2);
    sViewsWithIds.put(R.id.tableHead, 3);
    sViewsWithIds.put(R.id.refresh_view, 4);
    sViewsWithIds.put(R.id.tableBody, 5);
  }

  @NonNull
  private final LinearLayout linearRoot;
  @NonNull
  private final FrameLayout frameContainer;

  public TableRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots cover the two untracked containers plus the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TableRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The argument order differs from the slot order: the refresh layout (4), the body list (5),
    // the header list (3), then the header tag text (2).
    super(bindingComponent, root, 0
        , (HTSmartRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
    );
    this.linearRoot = (LinearLayout) bindings[0];
    // The tag is cleared after mapping so the view's tag no longer holds a layout value.
    this.linearRoot.setTag(null);
    this.frameContainer = (FrameLayout) bindings[1];
    // The FrameLayout at slot 1 has no id entry and is found during mapping, then its tag is
    // cleared the same way.
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwritten by invalidateAll in the constructor, because instance initializers run right after
   * super returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no variables, the single bit only records that a rebind is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every id is accepted, and nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No bound expressions exist, so clearing the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
}
