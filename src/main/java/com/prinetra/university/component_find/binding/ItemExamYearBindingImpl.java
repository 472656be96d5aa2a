/*
 * Concrete binding for item_exam_year with no variables or bound expressions; it locates the views
 * once and keeps only dirty-flag bookkeeping. The constructor maps the tree into three slots,
 * passes the chosen image and the school name text to the parent, clears the root's tag and calls
 * invalidateAll. After that, executeBindings only resets mDirtyFlags to 0.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class ItemExamYearBindingImpl extends ItemExamYearBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, which the constructor reads by index; these entries
        // give the ids that fill slots 1 and 2.
        sViewsWithIds.put(R.id.school_name, 1);
        sViewsWithIds.put(R.id.chosen, 2);
    }

    public ItemExamYearBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 3 slots: the root, school_name and chosen.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ItemExamYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its reference is taken, and setRootTag then associates
        // the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, so hasPendingBindings stays true until the
            // next executeBindings pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings turns false after the first
        // pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
