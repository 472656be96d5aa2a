/*
 * Concrete binding that maps a five-view layout and hands four of the views to the
 * FragmentRecommendBinding constructor: an ImageView, a RecyclerView, an HTSmartRefreshLayout and
 * a TabLayout. The refresh layout is the root at slot 0, and the FrameLayout at slot 1 is kept
 * privately. The other three are found by id. No variables are bound, so mDirtyFlags only records
 * that a pass is pending, and executeBindings simply clears it.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

public class MajorListBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_major_test, tabL_find and majorList take slots 2, 3 and 4. Slot 0 is the root refresh
        // layout and slot 1 the FrameLayout, which has no id entry.
        sViewsWithIds.put(R.id.iv_major_test, 2);
        sViewsWithIds.put(R.id.tabL_find, 3);
        sViewsWithIds.put(R.id.majorList, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    // non-zero while a binding pass is pending
    private long mDirtyFlags = -1L;

    public MajorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MajorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's order: image from slot 2, list from 4, the
        // refresh root from 0 and tabs from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both the FrameLayout and the root refresh view carry binding tags from mapping, so each
        // one is cleared.
        this.mboundView1.setTag(null);
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate functions
    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single pending bit, which the first executeBindings clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push to views, so only the pending state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
