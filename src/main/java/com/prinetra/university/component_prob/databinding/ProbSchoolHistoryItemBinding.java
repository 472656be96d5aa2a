/*
 * Concrete binding for one school entry in the search history: it finds the school-name text and
 * the delete icon by id and hands them to ProbItemSearchHistoryBinding. The root linear layout is
 * kept here. A single dirty flag tracks whether a full rebind is pending, and executeBindings only
 * clears it, because no variables or observed fields exist.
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

public class ProbSchoolHistoryItemBinding extends ProbItemSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_school_name takes slot 1 and image_delete slot 2; slot 0 is the root, so three slots
        // are requested.
        sViewsWithIds.put(R.id.tv_school_name, 1);
        sViewsWithIds.put(R.id.image_delete, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ProbSchoolHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProbSchoolHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the image first, so slot 2 is passed before slot 1 even though the
        // ids were numbered the other way.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The parent constructor does not take the root, so it is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // It runs after the field initializer, so the dirty flags become 0x1 rather than all ones.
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
        // Accepts any id without storing anything, as the class declares no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
