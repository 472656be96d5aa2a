/*
 * Binds a score item row that has a root LinearLayout. The constructor locates eleven views, hands
 * ten of them to EnrollScoreDataGroupBinding and keeps the root LinearLayout for itself. No
 * variables or observed fields are bound, so mDirtyFlags only ever carries the single full-refresh
 * bit. invalidateAll sets that bit and requests a rebind, and executeBindings clears it.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class UnivEnrollScoreItemBinding extends EnrollScoreDataGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public UnivEnrollScoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array. Slot 0 holds the LinearLayout kept as mRoot, and
        // slots 1 to 10 are filled through the id table built in the static block. For example,
        // R.id.tv_rank lands in slot 10 and is passed last to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UnivEnrollScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable child is registered, which is why
        // onFieldChange has no cases. The slots are passed in the superclass's parameter order,
        // not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once the views are wired, so the binding starts with its full
        // bit set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared because there are no expressions to evaluate. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full
        flag mapping end*/

    static {
        // This static block sits at the end of the class but runs during class initialization. It
        // therefore runs before any constructor reads sIncludes or sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll01, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_pici, 3);
        sViewsWithIds.put(R.id.tv_high, 7);
        sViewsWithIds.put(R.id.ll02, 4);
        sViewsWithIds.put(R.id.tv_average, 8);
        sViewsWithIds.put(R.id.tv_major_group_01, 5);
        sViewsWithIds.put(R.id.tv_low, 9);
        sViewsWithIds.put(R.id.tv_major_group_02, 6);
        sViewsWithIds.put(R.id.tv_rank, 10);
    }
}
