/*
 * Binds a layout holding a history panel, a refreshable result list and a ViewStub, with no
 * included layouts. Views found by id fill slots 2 to 7 of an eight-slot array and go to the
 * superclass, with the stub slot wrapped in a ViewStubProxy. The only state is one dirty flag, set
 * by invalidateAll and cleared by executeBindings. executeBindings forwards work to the stub's
 * binding only once the stub has been inflated.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SearchHistoryBinding extends FormUnivSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are no include entries, so mapBindings needs only the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vs_middle, 2);
    sViewsWithIds.put(R.id.layout_history, 3);
    sViewsWithIds.put(R.id.iv_history_clear, 4);
    sViewsWithIds.put(R.id.rv_history, 5);
    sViewsWithIds.put(R.id.refresh_view, 6);
    sViewsWithIds.put(R.id.resultList, 7);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final FrameLayout layoutHistory;

  private long mDirtyFlags;

  public SearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (HTSmartRefreshLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[5]
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    this.mDirtyFlags = -1L;
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.layoutHistory = (FrameLayout) bindings[1];
    this.layoutHistory.setTag(null);
    // Makes this binding the owner of whatever binding the stub creates when it is inflated.
    this.viewStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag, and apart from hasPendingBindings nothing reads it.
            this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
            // The flag is cleared without being read, since no bound value here depends on it.
            this.mDirtyFlags = 0;
    }
    // Before the stub is inflated, getBinding returns null and there is nothing to execute.
    if (this.viewStub.getBinding() != null) {
      executeBindingsOn(this.viewStub.getBinding());
    }
  }
}
