/*
 * Builds the binding for source_fragment_home by collecting the root's tagged views into a
 * three-slot array and giving the RecyclerView and text view to the parent. The layout has no
 * variables or observed fields, so executing bindings only resets dirtyFlags. invalidateAll sets
 * that flag and hasPendingBindings reads it, and every access holds the instance lock.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Index 0 is the root LinearLayout, so tv_more and rv_source take 1 and 2, and the array
        // has 3 slots.
        viewsWithIds.put(R.id.tv_more, 1);
        viewsWithIds.put(R.id.rv_source, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array's slot i holds the view this map assigns to index i.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // bindings[2] (rv_source) becomes sourceList and bindings[1] (tv_more) becomes
            // moreText, matching the parent's parameter order rather than the index order.
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag on the root now that it has been captured.
        this.rootLayout.setTag(null);
        
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work whenever any dirty bit is set.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables, so no assignment is made, and the call returns true anyway.
    boolean variableSet = true;
        return variableSet;
}
@Override
public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Defers the pass, which later runs executeBindings.
    requestRebind();
}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to write, so it only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields, so a change never causes a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
