/*
 * Binds a school list item layout that has no binding expressions: the root ConstraintLayout, two
 * text views and an image view are located once and passed to the superclass. A single dirty bit
 * is the only state. invalidateAll sets it during construction, and executeBindings clears it
 * without touching any view.
 */
package com.prinetra.university.common_work.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class SchoolItemBindingImpl extends FindEditSchoolItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps the school name to slot 1, the location to slot 2 and the selected image to slot 3;
        // slot 0 is the root ConstraintLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.school_name, 1);
        viewsWithIds.put(R.id.school_location, 2);
        viewsWithIds.put(R.id.selected, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits of the binding expressions that still need to be evaluated
    private long dirtyFlags = -1L;

    public SchoolItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots cover the root and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SchoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: location (slot 2), then name (slot 1),
        // then the image (slot 3). Reordering them would give a field the wrong view or fail a
        // cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // hasPendingBindings stays true until the scheduled pass clears bit 0x1.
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
