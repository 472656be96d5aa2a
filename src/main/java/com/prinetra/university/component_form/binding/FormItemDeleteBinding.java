/*
 * Binds a LinearLayout row holding tv_name and iv_delete, passing both views to the parent binding
 * and declaring no data variables. Its only state is the dirty flag: invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings just clears the bits. hasPendingBindings therefore
 * turns false after each pass, and no view is changed.
 */
package com.prinetra.university.component_form.binding;

import androidx.databinding.DataBindingComponent;

public class FormItemDeleteBinding extends ChosenUnivDialogItemBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array, tv_name to 1 and iv_delete to 2; slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_name, 1);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_delete, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;

    public FormItemDeleteBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FormItemDeleteBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent receives the ImageView from slot 2 before the TextView from slot 1, matching
        // its constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the pending bits.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
