/*
 * Binds the edit-grade layout's views to the FragmentEditGradeBinding fields, with no data
 * variables. The public constructor resolves 14 view slots through mapBindings, using
 * sViewsWithIds to put each id-bearing view at a fixed index. The private constructor then hands
 * those slots to the parent in the order of the parent's fields. Rebinding is driven only by
 * mDirtyFlags: invalidateAll marks it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_user.R;

public class ScoreRangeBinding extends FragmentEditGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_score_title, 1);
        sViewsWithIds.put(R.id.et_score, 2);
        sViewsWithIds.put(R.id.tv_rank_title, 3);
        sViewsWithIds.put(R.id.et_rank, 4);
        sViewsWithIds.put(R.id.layout_subject, 5);
        sViewsWithIds.put(R.id.tv_label_subject, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.rv_subject, 8);
        sViewsWithIds.put(R.id.layout_subject_more, 9);
        sViewsWithIds.put(R.id.tv_label_subject_more, 10);
        sViewsWithIds.put(R.id.rv_subject_more, 11);
        sViewsWithIds.put(R.id.tv_finish, 12);
        sViewsWithIds.put(R.id.tv_remain_times, 13);
    }
    @NonNull
    private final NestedScrollView mScrollView;

    public ScoreRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScoreRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange ignoring every
        // change. The casts follow the parent's parameter order, not slot order: slot 4 (et_rank)
        // goes first and slot 2 (et_score) second, so reordering either list pairs views with the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        // setRootTag attaches this binding to the root view after the scroll view's own tag has
        // been cleared.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, and 0x1 is the only bit this class
            // sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing only clears the pending flag;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
