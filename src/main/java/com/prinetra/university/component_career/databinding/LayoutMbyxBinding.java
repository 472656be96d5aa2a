/*
 * Concrete binding for the target-university list. mapBindings finds the one recycler view, the
 * constructor passes it to CareerLayoutMbyxBinding, and the screen sets up its adapter directly. A
 * one-bit dirty mask keeps the rebind cycle going: invalidateAll sets 0x1 and requests a pass,
 * executeBindings reads and clears it, and hasPendingBindings reports whether it is still set.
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
 * Fills career_layout_mbyx: the list of the user's target universities. No variables.
 */
public class LayoutMbyxBinding extends CareerLayoutMbyxBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two slots: root 0 and the list at 1, the count passed to mapBindings.
        sViewsWithIds.put(R.id.rv_target_univ, 1);
    }

    /** Every bit set until the first binding pass. */
    private long mDirtyFlags = -1;

    public LayoutMbyxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutMbyxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called at the end of construction so a first pass is scheduled; the mask, which starts
        // with every bit set, becomes 0x1 here and is cleared by that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id returns false, since there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
