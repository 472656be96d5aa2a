/*
 * Concrete binding for a row whose root is a LinearLayout holding five TextViews. The views are
 * located by id and passed to UnivItemRecruitContentBinding. It declares no variables or observed
 * fields, so a binding pass only clears the dirty flags and sets no values. dirtyFlags records
 * whether a pass is pending, and invalidateAll and executeBindings set and clear it under the
 * object's lock.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class MajorScoreItemBinding extends UnivItemRecruitContentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the slots run 1
     * to 5.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_code, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_num, 3);
        viewsWithIds.put(R.id.tv_year, 4);
        viewsWithIds.put(R.id.tv_money, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public MajorScoreItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 6 matches the root slot plus the five slots mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Returns false because the binding observes no fields, so no change ever marks it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ignores the variable and reports it as set for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    private MajorScoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, slot 5 (tv_money) goes in second place.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0] ;
        // Clears the root's mapping tag, and setRootTag then links the root view to this binding.
        // invalidateAll sets dirtyFlags to 1 and schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
