/*
 * Builds FindDynamicDetailHeaderClockinBinding from an inflated tree with a LinearLayout root and
 * binds no variables. mapBindings scans the tree once into a five-slot array keyed by
 * sViewsWithIds, and the private constructor casts slots 1 to 4 into the parent's fields.
 * mDirtyFlags, guarded by this object's lock, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class FindDynamicDetailHeaderClockinBindingImpl extends FindDynamicDetailHeaderClockinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.item_clockin_view, 2);
        sViewsWithIds.put(R.id.item_content, 3);
        sViewsWithIds.put(R.id.item_time, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FindDynamicDetailHeaderClockinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root slot plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FindDynamicDetailHeaderClockinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (item_content) becomes tvTitle and slot 4 (item_time) becomes tvTime. Slot 2 must
        // be a FindClockInView, or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.prinetra.university.component_find.ui.custom.FindClockInView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the view.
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
