/*
 * Implements the test-list binding. It has no variables or expressions, so its binding pass only
 * clears the dirty flag. The work at construction is mapping three slots and tagging the root,
 * which lets the two view fields be used directly.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class CareerFragmentTestListBindingImpl extends CareerFragmentTestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Only the recycler view is found by id, in slot 2. Slots 0 and 1 come from layout tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recyclerview, 2);
    }

    // views
    @NonNull
    private final FrameLayout layoutRoot;

    /**
     * Set to 0x1 by the constructor and cleared by the first executeBindings.
     */
    private long dirtyFlags = -1;

    public CareerFragmentTestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root refresh layout, an inner frame, and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private CareerFragmentTestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // The refresh layout is the root and is also tagged, so its tag is cleared like any bound
        // view's.
        this.refreshLayout.setTag(null);
        // Kept privately because no public field exposes this inner frame.
        this.layoutRoot = (android.widget.FrameLayout) bindings[1];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks pending work so hasPendingBindings reports true until a pass runs, even though
            // the pass changes no view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, including ids this layout does not declare, without storing the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flag under the lock is the whole pass and makes
        // hasPendingBindings false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
