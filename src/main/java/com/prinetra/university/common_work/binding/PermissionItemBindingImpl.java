/*
 * Binding implementation for a permission tip row that hands its icon, name text and description
 * text to the superclass. No variables or expressions are declared. setVariable stores nothing,
 * and executeBindings only resets the dirty flag that invalidateAll set during construction.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class PermissionItemBindingImpl extends CommonItemPermissionTipBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Icon, name and description take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_perm_icon, 1);
        sViewsWithIds.put(R.id.tv_perm_name, 2);
        sViewsWithIds.put(R.id.tv_perm_desc, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public PermissionItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PermissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description (slot 3) is passed before the name (slot 2) to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first pass runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without keeping the value.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that hasPendingBindings reads with keeps the two
        // consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
