/*
 * Binds univ_item_enroll_score_data. mapBindings finds the root and the six TextViews of one score
 * row; the TextViews go to EnrollScoreDataBinding's constructor in slot order, and the root
 * LinearLayout is kept here. Nothing is bound to the views: the constructor only tags the root
 * with this binding and schedules a first rebind, which clears the dirty flags.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** The binding of univ_item_enroll_score_data that the module's mapper creates; it binds no variables. */
public class ItemEnrollScoreDataBinding extends EnrollScoreDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 1 to 6 and the root takes slot 0, hence the 7 passed to mapBindings.
        // If an id is missing from the layout, its slot stays unfilled.
        sViewsWithIds.put(R.id.tv_type_name, 1);
        sViewsWithIds.put(R.id.tv_pici, 2);
        sViewsWithIds.put(R.id.tv_gaofen, 3);
        sViewsWithIds.put(R.id.tv_pjfen, 4);
        sViewsWithIds.put(R.id.tv_difen, 5);
        sViewsWithIds.put(R.id.tv_zdwc, 6);
    }

    @NonNull
    private final android.widget.LinearLayout root;
    private long mDirtyFlags = -1L;

    public ItemEnrollScoreDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemEnrollScoreDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six casts follow slots 1 to 6 in order; a view that is not a TextView at any of
        // those slots throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value marks the binding as pending; 0x2L is the value this class uses.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
