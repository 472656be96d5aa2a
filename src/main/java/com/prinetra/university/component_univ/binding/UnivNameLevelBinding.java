/*
 * Binds a LinearLayout row with a name TextView and a level TextView, passing them to
 * UnivItemJudgeBinding. Without variables or observed fields, a binding pass only resets
 * dirtyFlags. Construction maps the views, clears the root's tag, links the root to this binding
 * and calls invalidateAll, so the first pass is already scheduled.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class UnivNameLevelBinding extends UnivItemJudgeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tv_name goes to slot 1 and tv_level to slot 2, and the root takes slot 0.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.tv_level, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit is set at the start, so the binding reports pending work until executeBindings
     * runs once.
     */
    private long dirtyFlags = -1L;

    public UnivNameLevelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 slots are the root plus the two mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and asks the library to schedule a pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    private UnivNameLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes tv_level (slot 2) before tv_name (slot 1), which is the superclass parameter
        // order.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
