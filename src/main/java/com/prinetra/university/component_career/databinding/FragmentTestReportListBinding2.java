/*
 * Concrete binding for the report-list layout. mapBindings finds the refresh layout and both lists
 * by id, and the constructor passes them to the parent. A dirty mask only keeps the rebind cycle
 * going: invalidateAll sets bit 0x1 and schedules a pass, and executeBindings just clears the
 * mask, so hasPendingBindings turns false after one pass and nothing else changes.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Fills career_fragment_test_report_list. No variables: the fragment fills the lists.
 */
public class FragmentTestReportListBinding2 extends FragmentTestReportListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four slots: root 0, refresh layout 1, report list 2, test list 3, matching the casts in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_report, 2);
        sViewsWithIds.put(R.id.rv_test, 3);
    }

    /** Every bit set until the first binding pass. */
    private long mDirtyFlags = -1;

    public FragmentTestReportListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTestReportListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only records that a pass is due; no view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask under the lock is the whole pass; it is what lets
        // hasPendingBindings report false afterwards.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
