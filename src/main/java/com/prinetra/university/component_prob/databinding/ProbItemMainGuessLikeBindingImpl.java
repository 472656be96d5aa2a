/*
 * Implements ProbItemMainGuessLikeBinding for a layout that has no bound variables, so binding
 * only collects views and manages the dirty bit. The views are collected into a 4-slot array with
 * the root at slot 0, then passed to the superclass in its parameter order. invalidateAll sets the
 * single dirty bit, and executeBindings simply clears it, so hasPendingBindings becomes false
 * after one pass.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public class ProbItemMainGuessLikeBindingImpl extends ProbItemMainGuessLikeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the id-bearing views; slot 0 is kept for the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    public ProbItemMainGuessLikeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProbItemMainGuessLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes logoImage before contentLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the lookup tag mapBindings relied on, leaving the view's tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that only clears it, since nothing is bound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a new instance reports pending bindings until
            // its first executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag in this class, so assigning it replaces the all-ones
                // starting value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, this pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
