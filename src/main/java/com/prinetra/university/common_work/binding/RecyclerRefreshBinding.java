/*
 * Binds a layout whose root is a refresh layout and passes that root and a RecyclerView to the
 * parent binding. mapBindings fills a three-slot array: the refresh root in slot 0, a FrameLayout
 * without a registered id in slot 1 and the list in slot 2. No expressions or variables are bound,
 * so the dirty flag only records a rebind that invalidateAll requests and executeBindings clears.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class RecyclerRefreshBinding extends CareerFragmentArticleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 has an id entry here. The constructor still expects mapBindings to fill slot
        // 1 and reads it as the FrameLayout.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the refresh root, the FrameLayout and the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (HTSmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // -1L starts fully dirty until invalidateAll sets it to 0x1.
        this.mDirtyFlags = -1L;
        // The superclass keeps the root as refreshLayout, so its tag is cleared through that
        // field. The FrameLayout's tag is cleared next.
        this.refreshLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns whether any binding is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the dirty flags; no expressions are bound here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports every variable as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }
}
