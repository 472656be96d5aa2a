/*
 * Concrete binding for the search result layout that only locates views and evaluates no
 * expressions. The constructor maps three slots: the refresh layout at 0, a FrameLayout at 1 and
 * the recycler view at 2. It then clears the located tags, records the binding on the root and
 * schedules one rebind. executeBindings just clears mDirtyFlags, so hasPendingBindings turns false
 * after the first pass and stays false until invalidateAll runs again.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public class ProbFragmentSearchChooseResultSpringBindingImpl extends ProbFragmentSearchChooseResultSpringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id; slots 0 and 1 are located by their tags.
        sViewsWithIds.put(R.id.rv_result, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ProbFragmentSearchChooseResultSpringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count for the three located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProbFragmentSearchChooseResultSpringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[0]
            , (com.prinetra.university.plugwidget.recyclerview.BaseRecyclerView) bindings[2]
            );
        this.refreshLayout.setTag(null);
        // The FrameLayout has no public field in the parent, so it is kept here only to clear its
        // tag.
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; the bit value itself is never examined
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
