/*
 * Binds a list-item layout whose root is a FrameLayoutScale holding the tv_major_num and
 * tv_major_require text views, which are handed to the parent binding. No variables or observed
 * fields are declared, so the only state is dirtyFlags. The constructor and invalidateAll set it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class CareerMajorItemBinding extends ItemStatisticsByMajorBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
     * root, so the two text views land in slots 1 and 2.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final FrameLayoutScale boundView0;

    /**
     * Starts at -1 so every bit reads as dirty before the first pass; the constructor's
     * invalidateAll then narrows it to the single 0x1 bit.
     */
    private long dirtyFlags = -1L;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_major_num, 1);
        viewsWithIds.put(R.id.tv_major_require, 2);
    }

    public CareerMajorItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CareerMajorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.boundView0 = (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[0];
        // Clears the plain tag on the root; setRootTag then attaches this binding to the root so
        // it can be looked up from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which invalidateAll and executeBindings also change under
        // the same monitor.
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
