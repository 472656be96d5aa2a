/*
 * Wraps an inflated univ_item_recruit_header_spring view tree. The constructor has the
 * data-binding runtime collect the five id-tagged views into an array, keeps them as public final
 * fields, links the root to this binding and marks it dirty. setVariable accepts no variable id,
 * so a rebind only clears the dirty flag, and callers write to the fields themselves.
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
 * The binding of R.layout.univ_item_recruit_header_spring, in the form of the generated ones beside it: it finds the views by their ids
 * and holds no variables.
 */
public class ItemRecruitHeaderSpringBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // the five views take slots 1 to 5 and the array length passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_lock, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_min_score, 3);
        sViewsWithIds.put(R.id.tv_jhrs, 4);
        sViewsWithIds.put(R.id.tv_major_num, 5);
    }

    @NonNull
    public final android.widget.ImageView vipLock;
    @NonNull
    public final android.widget.TextView majorGroupCode;
    @NonNull
    public final android.widget.TextView minScore;
    @NonNull
    public final android.widget.TextView jhrs;
    @NonNull
    public final android.widget.TextView majorNum;

    /**
     * Starts with every bit set, so the binding counts as pending from construction onward;
     * invalidateAll then narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public ItemRecruitHeaderSpringBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the root and the id-mapped
        // views, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRecruitHeaderSpringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vipLock = (android.widget.ImageView) bindings[1];
        this.majorGroupCode = (android.widget.TextView) bindings[2];
        this.minScore = (android.widget.TextView) bindings[3];
        this.jhrs = (android.widget.TextView) bindings[4];
        this.majorNum = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, so setting a variable through the generic API never
        // takes effect here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a rebind only resets the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
