/*
 * Binds a layout whose root is an HTSmartRefreshLayout holding a FrameLayout and a RecyclerView,
 * with no variables and no observed fields. The constructor maps three slots, keeps the inner
 * FrameLayout as mRoot and schedules a first pass. executeBindings only clears the dirty flags, so
 * views are reached through the base-class fields refreshLayout and the RecyclerView.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class FormResultBindingImpl extends FragmentSearchUnivBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public FormResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the refresh layout at the root, 1 the FrameLayout, and 2 the
        // RecyclerView with id rv_result.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Here slot 0, the root view, is the refresh layout, so its tag is cleared through the
        // base-class field; mRoot is the FrameLayout in slot 1.
        this.refreshLayout.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[1];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no input to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind(); // Invalidate root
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_result is found by id into slot 2.
        sViewsWithIds.put(R.id.rv_result, 2);
    }
}
