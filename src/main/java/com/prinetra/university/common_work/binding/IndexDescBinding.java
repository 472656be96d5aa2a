/*
 * Binds a LinearLayout root holding two TextViews, an index and a description. Both are found by
 * id and handed to the parent binding. mapBindings fills a three-slot array with the root at slot
 * 0. Nothing is bound from variables, so the dirty flag only marks a rebind that invalidateAll
 * requests and executeBindings clears.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class IndexDescBinding extends CommonItemRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_index, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public IndexDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root, tv_index and tv_desc.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private IndexDescBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the description first (slot 2), then the index (slot 1). Swapping them
        // would still compile, since both are TextViews.
        super(bindingComponent, view, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // -1L starts fully dirty; invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the passed view.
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
