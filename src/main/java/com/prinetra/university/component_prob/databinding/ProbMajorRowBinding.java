/*
 * Concrete binding for the major-row layout: it finds the row's four text views by id and passes
 * them, with the root, to ProbCommonItemMajorDetailBinding. Its dirty-flag word only records
 * whether a full rebind is pending. No variables or observed fields exist, so executeBindings just
 * clears that flag and writes nothing to the views.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public class ProbMajorRowBinding extends ProbCommonItemMajorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 holds the root,
        // so five slots are requested below. For example tv_low_rank is stored in slot 3 and
        // becomes lowRankText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_major, 1);
        sViewsWithIds.put(R.id.tv_low_score, 2);
        sViewsWithIds.put(R.id.tv_low_rank, 3);
        sViewsWithIds.put(R.id.tv_prob, 4);
    }

    public ProbMajorRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProbMajorRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter order: 0 root, 3 low rank, 2 low
        // score, 1 major, 4 prob. The zero means no fields are observed.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the single full-rebind flag 0x1.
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
        // Every variable id is reported as accepted, yet no variable fields exist, so nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire binding step; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
