/*
 * Binds an item layout with no bound views or variables. mapBindings collects only the root, which
 * is kept as a LinearLayout, and the dirty-flag word is the only state, cleared by each rebind
 * pass.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class FormEmptyItemBinding extends ItemMajorSplitTipBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by ID.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public FormEmptyItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A slot count of 1 leaves room for the root alone, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FormEmptyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The layout's root must be a LinearLayout; any other type makes this cast throw
        // ClassCastException during construction.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, the same route later full
        // refreshes take.
        invalidateAll();
    }

}
