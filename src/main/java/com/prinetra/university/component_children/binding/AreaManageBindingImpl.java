/*
 * Concrete binding for the three-area layout. The constructor maps 4 slots, with the root
 * LinearLayout in slot 0 and the three included area bindings in slots 1 to 3, then calls
 * invalidateAll to schedule the first pass. There are no variables, so executeBindings only clears
 * the flags and drives each child's pending bindings. Change notices from the children reach
 * onFieldChange by local field id, and each sets one dirty bit per area. invalidateAll,
 * setLifecycleOwner and hasPendingBindings act on all three children.
 */
package com.prinetra.university.component_children.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

/**
 * Dirty bits 1, 2 and 4 mark a change reported by firstArea, secondArea and thirdArea. Bit 8 is
 * the value invalidateAll() sets.
 */
public class AreaManageBindingImpl extends AreaManageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write of mDirtyFlags happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Replaces the flags with 8, which drops any of bits 1, 2 and 4. It then invalidates each
     * child and requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.thirdArea.invalidateAll();
        this.firstArea.invalidateAll();
        this.secondArea.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.thirdArea.setLifecycleOwner(lifecycleOwner);
        this.firstArea.setLifecycleOwner(lifecycleOwner);
        this.secondArea.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // 4 slots, the same count that is passed to mapBindings below.
        ViewDataBinding.IncludedLayouts jVar = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = jVar;
        // All three include points sit under the root in slot 0 and use the same layout, filling
        // slots 1, 2 and 3.
        jVar.setIncludes(0, new String[]{"child_layout_area", "child_layout_area", "child_layout_area"}, new int[]{1, 2, 3}, new int[]{R.layout.child_layout_area, R.layout.child_layout_area, R.layout.child_layout_area});
        // This layout has no plain views with ids to map, so the table is null.
        sViewsWithIds = null;
    }

    public AreaManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent lVar, @NonNull View view) {
        this(lVar, view, ViewDataBinding.mapBindings(lVar, view, 4, sIncludes, sViewsWithIds));
    }

    private AreaManageBindingImpl(androidx.databinding.DataBindingComponent lVar, View view, Object[] objArr) {
        // localFieldCount 3 reserves the local field ids 0, 1 and 2 that onFieldChange dispatches
        // on.
        super(lVar, view, 3, (ChildAreaLayoutBinding) objArr[2], (ChildAreaLayoutBinding) objArr[3], (ChildAreaLayoutBinding) objArr[1]);
        // Setting -1 turns every bit on; invalidateAll() then replaces it with 8.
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
        // Ids 0, 1 and 2 go to the first, second and third handlers. Any other id returns false
        // and leaves the flags unchanged.
        if (localFieldId == 0) {
            return onChangeFirstArea((ChildAreaLayoutBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSecondArea((ChildAreaLayoutBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeThirdArea((ChildAreaLayoutBinding) object, fieldId);
    }

    private boolean onChangeFirstArea(ChildAreaLayoutBinding childAreaLayoutBinding, int fieldId) {
        // Only fieldId ResourceCodes.code0 counts as a change. Returning true tells the base class
        // that a rebind is needed; any other id returns false and sets no bit.
        if (fieldId != com.prinetra.university.component_children.ResourceCodes.code0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondArea(ChildAreaLayoutBinding childAreaLayoutBinding, int fieldId) {
        if (fieldId != com.prinetra.university.component_children.ResourceCodes.code0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeThirdArea(ChildAreaLayoutBinding childAreaLayoutBinding, int fieldId) {
        if (fieldId != com.prinetra.university.component_children.ResourceCodes.code0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first child that reports pending work.
        if (this.thirdArea.hasPendingBindings() || this.firstArea.hasPendingBindings() || this.secondArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no bit selects any work here;
            // every pass runs all three children.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.thirdArea);
        ViewDataBinding.executeBindingsOn(this.firstArea);
        ViewDataBinding.executeBindingsOn(this.secondArea);
    }
}
