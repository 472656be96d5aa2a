/*
 * Concrete binding for the three-TextView item layout declared by ItemStatisticsByMajorBinding2.
 * The constructor locates the views by id through mapBindings and passes them to the superclass.
 * The layout has no variables or expressions, so its rebind cycle only sets and clears one dirty
 * bit.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class MajorCombineItemBinding2 extends ItemStatisticsByMajorBinding2  {

    /**
     * The layout has no includes, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll reduces it to the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; tv_sort, tv_major_combine and tv_majorNum take slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sort, 1);
        sViewsWithIds.put(R.id.tv_major_combine, 2);
        sViewsWithIds.put(R.id.tv_majorNum, 3);
    }

    public MajorCombineItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MajorCombineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 2 becomes
        // tvMajorCombine, slot 3 tvMajorNum and slot 1 tvSort.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view before setRootTag ties the root to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the bits is all that ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
