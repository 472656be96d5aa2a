/*
 * Fills the nine view fields of DialogDynamicTypeChooseBinding from an inflated tree whose root is
 * a LinearLayout. mapBindings scans the tree once into a ten-slot array ordered by sViewsWithIds,
 * and the private constructor hands each slot to the parent by cast. mDirtyFlags is the only
 * shared state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it, all while holding this object's lock.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class DialogDynamicTypeChooseBindingImpl extends DialogDynamicTypeChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tip1, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.all_ll, 3);
        sViewsWithIds.put(R.id.all_iv, 4);
        sViewsWithIds.put(R.id.common_dynamic_ll, 5);
        sViewsWithIds.put(R.id.common_dynamic_iv, 6);
        sViewsWithIds.put(R.id.clock_in_dynamic_ll, 7);
        sViewsWithIds.put(R.id.clock_in_dynamic_iv, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogDynamicTypeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDynamicTypeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot 4 (all_iv) feeds allIcon, slot 9
        // (cancel) feeds cancelView, and slot 1 (tip1) feeds tipView last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // rootLayout is the same object as root. Its plain tag is cleared, and setRootTag then
        // records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single dirty bit and schedules the first
        // pass.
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
        // requestRebind is called only after the lock has been released.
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
