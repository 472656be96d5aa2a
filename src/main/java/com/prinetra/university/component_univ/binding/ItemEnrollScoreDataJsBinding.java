/*
 * Binds univ_item_enroll_score_data_js. One walk of the view tree fills eight slots: the row's
 * seven TextViews go to UnivItemEnrollScoreDataJsBinding's constructor in slot order, and the root
 * LinearLayout is kept here. With no variables, its only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears, each under the binding's lock.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** The binding of univ_item_enroll_score_data_js that the module's mapper creates; it binds no variables. */
public class ItemEnrollScoreDataJsBinding extends UnivItemEnrollScoreDataJsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven ids in slots 1 to 7 plus the root at 0 give the 8 passed to mapBindings. Adding an
        // id means raising that count and adding a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_pici, 2);
        sViewsWithIds.put(R.id.tv_major_group_01, 3);
        sViewsWithIds.put(R.id.tv_major_group_02, 4);
        sViewsWithIds.put(R.id.tv_high, 5);
        sViewsWithIds.put(R.id.tv_average, 6);
        sViewsWithIds.put(R.id.tv_low, 7);
    }

    @NonNull
    private final android.widget.LinearLayout root;
    private long mDirtyFlags = -1L;

    public ItemEnrollScoreDataJsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemEnrollScoreDataJsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the view's own tag is free
        // for other use.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it, so the flag stays set until that pass.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the reset happen in one locked step, so an invalidateAll from another
            // thread is never lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
