/*
 * Concrete binding for a LinearLayout row with two text views, which it finds by id and passes up
 * to MajorItemBinding. It holds no variables and observes no fields, so its rebind cycle only
 * clears a single pending flag set at construction.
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

public class MajorNameBindingImpl extends MajorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views fill slots 1 and 2 of the bindings array. Slot 0 is the root, hence the
        // array size of 3.
        sViewsWithIds.put(R.id.tv_major_name, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = -1L;

    public MajorNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MajorNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match MajorItemBinding's constructor: the name view first, then
        // the number view.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first rebind. Until executeBindings runs, hasPendingBindings returns true.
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
        // Returns true for any id and keeps nothing.
        switch(variableId) {
        default: return true; }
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
        // No fields are observed, so no change causes a rebind.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, because no values are bound to the two
            // text views.
            this.dirtyFlags = 0;
        }
    }
}
