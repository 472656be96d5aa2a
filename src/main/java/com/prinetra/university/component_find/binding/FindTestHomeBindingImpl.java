/*
 * Connects FindTestHomeBinding to a tree whose root is a LinearLayout with one mapped FrameLayout.
 * mapBindings fills a two-slot array, with the root in slot 0 and layout_fragment in slot 1, and
 * the private constructor casts slot 1 into the parent. mDirtyFlags, guarded by this object's
 * lock, is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class FindTestHomeBindingImpl extends FindTestHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout_fragment takes slot 1; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.layout_fragment, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FindTestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = the root slot + one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FindTestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a FrameLayout; it becomes fragmentContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No variables to bind; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
