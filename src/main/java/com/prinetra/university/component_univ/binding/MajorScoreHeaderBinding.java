/*
 * Binds a FrameLayout that includes four major score header variants, and each of them becomes a
 * child binding stored by the superclass. Construction maps a five-slot array, passes the children
 * to the superclass and invalidates all. A child's whole-object change sets one dirty bit, chosen
 * by its local field slot, and a full invalidation sets bit 0x10 and cascades to every child.
 * Pending checks, bind execution and the lifecycle owner all fan out to the four children, because
 * this binding holds no variables of its own.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.IntCodes;
import com.prinetra.university.component_univ.R;

public class MajorScoreHeaderBinding extends ItemMajorlistHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root at 0 and the four layouts included directly under it at 1
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"univ_item_major_score_header_js", "univ_item_major_score_header_special", "univ_item_major_score_header_xgk", "univ_item_major_score_header"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.univ_item_major_score_header_js, R.layout.univ_item_major_score_header_special, R.layout.univ_item_major_score_header_xgk, R.layout.univ_item_major_score_header});
        // No view is located by id; every slot comes from tags or includes.
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull
    private final FrameLayout root;

    /**
     * Bits 0x1 to 0x8 track child changes by local slot, and 0x10 marks a full invalidation; the
     * starting value of all ones keeps the binding pending until the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MajorScoreHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MajorScoreHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields, one per child; the argument order here (own, xgk, js, special)
        // differs from the slot order that onFieldChange uses.
        super(bindingComponent, root, 4
            , (MajorScoreHeaderOwnBinding) bindings[4]
            , (MajorScoreHeaderXgkBinding) bindings[3]
            , (ItemMajorScoreHeaderJsBinding) bindings[1]
            , (MajorScoreHeaderSpecialBinding) bindings[2]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Ignores any field id other than the whole-object one. This handler serves slot 3, so it sets
     * 0x8, which is 1 shl 3; the other handlers follow the same pattern for their slots.
     */
    private boolean onChangeMajorScoreHeaderOwn(MajorScoreHeaderOwnBinding MajorScoreHeaderOwn,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorScoreHeaderXgk(MajorScoreHeaderXgkBinding MajorScoreHeaderXgk,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorScoreHeaderJs(ItemMajorScoreHeaderJsBinding MajorScoreHeaderJs,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorScoreHeaderSpecial(MajorScoreHeaderSpecialBinding MajorScoreHeaderSpecial,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Checks its own flags first, then the children in order, stopping at the first one that has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(includeMajorName.hasPendingBindings()) {
            return true;
        }
        if(includeMajorRank.hasPendingBindings()) {
            return true;
        }
        if(includeMajorCode.hasPendingBindings()) {
            return true;
        }
        if(includeHeaderCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Replaces any child bits with 0x10, then invalidates each child before requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        includeMajorName.invalidateAll();
        includeMajorRank.invalidateAll();
        includeMajorCode.invalidateAll();
        includeHeaderCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Slot 0 maps to js, 1 to special, 2 to xgk and 3 to own; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMajorScoreHeaderJs((ItemMajorScoreHeaderJsBinding) object, fieldId);
            case 1 :
                return onChangeMajorScoreHeaderSpecial((MajorScoreHeaderSpecialBinding) object, fieldId);
            case 2 :
                return onChangeMajorScoreHeaderXgk((MajorScoreHeaderXgkBinding) object, fieldId);
            case 3 :
                return onChangeMajorScoreHeaderOwn((MajorScoreHeaderOwnBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Flags are cleared before the children run, so changes they raise while binding mark fresh
     * bits.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeMajorName);
        ViewDataBinding.executeBindingsOn(includeMajorRank);
        ViewDataBinding.executeBindingsOn(includeMajorCode);
        ViewDataBinding.executeBindingsOn(includeHeaderCode);
    }

    /**
     * Hands the owner on so the children's observers share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMajorName.setLifecycleOwner(lifecycleOwner);
        includeMajorRank.setLifecycleOwner(lifecycleOwner);
        includeMajorCode.setLifecycleOwner(lifecycleOwner);
        includeHeaderCode.setLifecycleOwner(lifecycleOwner);
    }
}
