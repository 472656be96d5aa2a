/*
 * Binds a layout made of a FrameLayout root and one RecyclerView, rv_content, which is handed to
 * the parent binding as its only view. Nothing is bound from data. invalidateAll sets the single
 * dirty bit and requests a rebind, and executeBindings just clears it, so hasPendingBindings turns
 * false after the first pass.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class CareerRecyclerBinding extends FragmentTabBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final FrameLayout boundView0;

    /**
     * Initially -1, so every bit is dirty until the constructor's invalidateAll sets it to 0x1 and
     * the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // rv_content goes to slot 1 of the two-slot array built in the constructor; slot 0 is the
        // root.
        viewsWithIds.put(R.id.rv_content, 1);
    }

    public CareerRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private CareerRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
