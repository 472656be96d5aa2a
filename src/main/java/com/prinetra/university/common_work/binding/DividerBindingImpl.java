package com.prinetra.university.common_work.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that is a single plain View, with no child views and no variables.
 */
public class DividerBindingImpl extends LayoutBlank20F7f8f9Binding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // No view in this layout has an id, so there is nothing to map.
        viewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final android.view.View divider;
    // bits of the binding expressions that still need to be evaluated
    private long dirtyFlags = -1L;

    public DividerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 1 means the bindings array holds only the root, which is the divider itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private DividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.divider = (android.view.View) bindings[0];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns whether any binding expressions are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit is the only dirty state. It stays set until executeBindings clears
            // it, and nothing is bound.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Evaluates all binding expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
    /**
     * No observable fields are bound, so no field change is handled.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int index) {
        return false;
    }
    /**
     * Accepts any variable id; this layout binds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

}
