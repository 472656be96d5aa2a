/*
 * Binds a result list screen whose root view is a refresh layout (slot 0). Inside it are an
 * untagged frame (slot 1) and the rv_result list (slot 2). The constructor passes the refresh
 * layout and list to the base, keeps the frame locally, clears the lookup tags and requests one
 * rebind. There are no bound variables: setVariable stores nothing, and executeBindings only
 * zeroes the dirty flags.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.recyclerview.BaseRecyclerView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ResultListBindingImpl extends SearchChooseResultSpringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id. The root and the frame in slot 1 are located through their
        // layout tags instead.
        sViewsWithIds.put(R.id.rv_result, 2);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public ResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the refresh layout, the frame and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other root views here, slot 0 is handed to the base as refreshLayout, so the
        // root tag is cleared through that field.
        super(bindingComponent, root, 0
                , (HTSmartRefreshLayout) bindings[0]
                , (BaseRecyclerView) bindings[2]
        );
        this.refreshLayout.setTag(null);
        // The frame reaches this binding only through slot 1, because it has no id entry in
        // sViewsWithIds.
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single invalidate-all bit. executeBindings() clears it and updates no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether bindings are pending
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
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. The pass only ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
}
