/*
 * Concrete binding for a layout whose root LinearLayout holds a RecyclerView with id rv_major. The
 * RecyclerView is passed to the DetailMajorSpringBinding parent. There are no variables:
 * invalidateAll sets one dirty bit and requests a rebind, executeBindings only clears it, and
 * filling the list is left to code that uses the recycler view.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;

public class MajorRecyclerBinding extends DetailMajorSpringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_major takes slot 1 and the root takes slot 0, which is why mapBindings uses 2 slots.
        sViewsWithIds.put(R.id.rv_major, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1. Any
     * non-zero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;
    public MajorRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MajorRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the recycler view goes to the parent. The root is kept locally in mboundView0.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's inflation tag. setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that hasPendingBindings and invalidateAll use, so
        // the three stay consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
