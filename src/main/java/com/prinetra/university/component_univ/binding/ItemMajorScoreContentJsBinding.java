/*
 * Binds univ_item_major_score_content_js to the eight text views that ScoreItemBinding exposes,
 * found by id in a single mapBindings pass. The class binds no data: its lifecycle only sets a
 * dirty flag on invalidateAll, reports it through hasPendingBindings and clears it in
 * executeBindings.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/**
 * The binding of R.layout.univ_item_major_score_content_js, in the form of the generated ones beside it: it finds the views by their ids
 * and holds no variables.
 */
public class ItemMajorScoreContentJsBinding extends ScoreItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.major_name, 1);
        sViewsWithIds.put(R.id.mark, 2);
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.jhrs, 4);
        sViewsWithIds.put(R.id.high_score, 5);
        sViewsWithIds.put(R.id.low_score, 6);
        sViewsWithIds.put(R.id.avg_score, 7);
        // The ids take slots 1 to 8 in the order the parent constructor expects its text views;
        // the root has slot 0, so the array holds 9 entries. Swapping two of these put lines swaps
        // the fields the views land in.
        sViewsWithIds.put(R.id.rank, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemMajorScoreContentJsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If a listed id is not found in the inflated tree, its slot in the array stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMajorScoreContentJsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which here only clears the flag.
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
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
