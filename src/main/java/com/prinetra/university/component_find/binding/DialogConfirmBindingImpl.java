/*
 * Connects five id-tagged views of an inflated dialog tree, plus its ConstraintLayout root, to the
 * fields held by DialogDeleteUnpublishBinding. The public constructor has mapBindings walk the
 * tree once and fill an array whose slots follow sViewsWithIds. The private constructor then casts
 * each slot into the parent constructor. The only state is mDirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under this
 * object's lock. No variables or observed fields are bound.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class DialogConfirmBindingImpl extends DialogDeleteUnpublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to mapBindings is the array length, the root slot plus five id slots, so
        // adding an id to sViewsWithIds means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order: slot 2 (line1) goes first and slot 1 (tv_content) goes
        // last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root view so it
        // can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows the flags to 1 and
        // schedules the first binding pass.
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
