/*
 * Binds a layout whose root is a FrameLayout and whose one other named view, tv_desc, is a
 * TextView handed to the ToastStyleBinding superclass. The public constructor maps the view tree
 * into an array by id, and the private one pulls the views out of it. Construction ends by marking
 * the binding dirty and requesting a rebind. The layout has no variables or observed fields, so a
 * rebind only clears the dirty flags.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class FrameDescriptionBinding extends ToastStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to bit 0; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_desc, 1);
    }

    public FrameDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array: one slot for the root and one for tv_desc.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the mapping step read from the root, then setRootTag stores this binding
        // on the root so a later bind of the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which for this layout only resets the flags.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because there is nothing else to track; requestRebind runs
            // outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole binding step, so hasPendingBindings reports false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
}
