/*
 * Binds the vip_item_activity_mark layout, which declares no variables. The constructor maps two
 * slots and keeps the FrameLayout root and the tvMark view. A binding pass does nothing except
 * clear dirtyFlags.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VipItemActivityMarkBindingImpl extends VipItemActivityMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // tvMark is found by id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_mark, 1);

    }


    /**
     * All bits are set at first; invalidateAll in the constructor replaces the value with 0x1.
     */
    private long dirtyFlags = -1;

// views
    @NonNull
    private final android.widget.FrameLayout layoutRoot;
    /**
     * No variables are declared, so nothing is stored, and the method returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reports true only until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public VipItemActivityMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VipItemActivityMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
            this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view that was used during mapping.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    /**
     * Nothing in the layout is bound, so the pass only resets the flags; after that,
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
