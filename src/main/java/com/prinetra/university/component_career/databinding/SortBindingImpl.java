/*
 * Concrete binding for a LinearLayout holding three text views, which it finds by id and passes to
 * SubjectItemBinding in slot order 1 to 3. It has no variables and no observed fields.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears that
 * bit.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class SortBindingImpl extends SubjectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix the cast order below. Slot 0 is the root, so four slots are mapped
        // in total.
        sViewsWithIds.put(R.id.tv_sort, 1);
        sViewsWithIds.put(R.id.tv_sort_tip, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Nonzero from the start, so the binding reads as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public SortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes tv_sort, tv_sort_tip and tv_subject in that order. Reordering the slots here
        // would hand the wrong view to each field of the parent.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view after the root's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch(variableId) {
        // Every id yields true, and the value is dropped.
        default: return true; }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, and hasPendingBindings just tests for nonzero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock pairs with the locked read in hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
