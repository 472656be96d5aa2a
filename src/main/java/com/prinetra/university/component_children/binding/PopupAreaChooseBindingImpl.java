/*
 * Concrete binding for the area-choose popup. The constructor maps 4 slots, pulls out the list and
 * the two background views, and calls invalidateAll. There are no variables, includes or observed
 * fields, so a rebind pass only resets the dirty flag.
 */
package com.prinetra.university.component_children.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_children.R;

/**
 * Only bit 1 is used, set by invalidateAll(). executeBindings() just clears it, since there are no variables or includes to
 * update.
 */
public class PopupAreaChooseBindingImpl extends PopupAreaChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // No included layouts, so the include table is null.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3 must match the casts in the private constructor: rv_chooser to the list,
        // then view_bg and view_bg_2.
        sparseIntArray.put(R.id.rv_chooser, 1);
        sparseIntArray.put(R.id.view_bg, 2);
        sparseIntArray.put(R.id.view_bg_2, 3);
    }

    public PopupAreaChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent lVar, @NonNull View view) {
        // 4 slots: the root in 0 plus the three views with ids.
        this(lVar, view, ViewDataBinding.mapBindings(lVar, view, 4, sIncludes, sViewsWithIds));
    }

    private PopupAreaChooseBindingImpl(androidx.databinding.DataBindingComponent lVar, View view, Object[] objArr) {
        super(lVar, view, 0, (RecyclerView) objArr[1], (View) objArr[2], (View) objArr[3]);
        // Starts with every bit on; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the pass that clears the flag again.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
