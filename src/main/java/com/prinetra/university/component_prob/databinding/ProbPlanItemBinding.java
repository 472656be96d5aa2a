/*
 * Binds the plan-item row by finding an icon and four text views by id and passing them to
 * ProbItemMajorSpringBinding, while keeping the root linear layout in a private field. A single
 * dirty flag tracks pending full rebinds. With no variables or observed fields, executeBindings
 * only clears it, so views are never written from here.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public class ProbPlanItemBinding extends ProbItemMajorSpringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 5 of the mapBindings array, with slot 0 reserved for the root,
        // hence six slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_plan_num, 4);
        sViewsWithIds.put(R.id.tv_gl, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ProbPlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProbPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 1, 2, 5, 3, 4 follows the parent constructor's parameters, not the id
        // numbering. tv_gl in slot 5 is therefore the third view passed, ahead of tv_num and
        // tv_plan_num.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The root is not a parent constructor argument, so it is cast and kept here before its
        // tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // It runs after the field initializer, replacing the all-ones start value with 0x1.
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
        // Accepts any id without storing anything, since no variable fields are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is enough for hasPendingBindings to turn false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
