/*
 * Concrete binding for a layout whose root FrameLayout contains a TextView with id tv_pkNums. Both
 * views are handed to the SchoolPkItemBinding parent. There are no variables: invalidateAll sets
 * one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class PkNumsItemBinding extends SchoolPkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_pkNums takes slot 1 and the root takes slot 0, so 2 slots are mapped.
        sViewsWithIds.put(R.id.tv_pkNums, 1);
    }
    private long mDirtyFlags = -1L;
    public PkNumsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PkNumsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout is handed to the parent as rootLayout, which is why the tag below
        // is cleared through that field.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on root, so a later bind(root) can return it.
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
                // The single bit stands for every change, because this binding tracks no
                // variables.
                mDirtyFlags = 0x1L;
        }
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
        // Only the flag is reset. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
