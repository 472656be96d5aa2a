/*
 * Builds the binding for source_dialog_flow_tip by walking the root view once, collecting its
 * id-tagged views into an array and giving the two text views to the parent constructor. The
 * layout has no variables and no observed fields, so a rebind only clears a dirty bit and writes
 * nothing to any view. The one piece of shared state is dirtyFlags. invalidateAll and
 * executeBindings write it, and hasPendingBindings reads it, each under synchronized(this).
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class DialogFlowTipBindingImpl extends DialogFlowTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slot 0 belongs to the root FrameLayout, so the named views start at 1. The array size of
        // 3 passed to mapBindings is that root plus these two ids.
        viewsWithIds.put(R.id.tv_permit_once, 1);
        viewsWithIds.put(R.id.tv_permit_forever, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogFlowTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 3 in which slot i holds the view mapped to index
        // i.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private DialogFlowTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Arguments follow the parent constructor's order, not the array's: bindings[2]
            // (tv_permit_forever) becomes permitForever and bindings[1] (tv_permit_once) becomes
            // permitOnce. The 0 means no observable fields are tracked.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // same instance.
        setRootTag(root);
        // Leaves one rebind pending. dirtyFlags goes from all ones to 1, so it stays non-zero
        // until executeBindings runs.
        invalidateAll();
    }

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. Reading under the same lock as the writers avoids seeing
        // a half-finished update.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, and every variableId gets true back.
    boolean variableSet = true;
        return variableSet;
}
@Override
public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The flag is set before requestRebind so the scheduled pass sees work to do.
    requestRebind();
}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to copy into views, running the bindings only clears the flag, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
