/*
 * Binds a score layout whose FrameLayout in slot 1 holds four included layouts: two of
 * univ_item_major_score_content and two of univ_item_major_score_content_js. These are passed to
 * MajorScoreContentMainBinding together with two FrameLayouts. The binding has no variables of its
 * own; its job is to keep the four child bindings in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all four children. Local fields 0 to 3 are
 * handled as child bindings, and a whole-object change on one of them sets that child's own bit in
 * mDirtyFlags. That bit makes the parent report pending work until the next executeBindings.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinetra.university.component_univ.IntCodes;
import com.prinetra.university.component_univ.R;

public class UnivMajorScoreItemBinding extends MajorScoreContentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has six slots. setIncludes(1, ...) states that the view in slot 1 contains the
        // includes that fill slots 2 to 5, with each layout name and layout id paired by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"univ_item_major_score_content", "univ_item_major_score_content_js", "univ_item_major_score_content_js", "univ_item_major_score_content"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.univ_item_major_score_content, R.layout.univ_item_major_score_content_js, R.layout.univ_item_major_score_content_js, R.layout.univ_item_major_score_content});
        sViewsWithIds = null;
    }

    public UnivMajorScoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses both tables to fill six slots. Slot 0 and slot 1 are the FrameLayouts,
        // and slots 2 to 5 hold the child bindings of the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UnivMajorScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four cases in onFieldChange. Slots 2 and 5 are cast
        // to MajorScoreContentBinding and slots 3 and 4 to ScoreItemBinding, in line with the
        // layout ids given to those slots in the static block.
        super(bindingComponent, root, 4
            , (com.prinetra.university.component_univ.binding.MajorScoreContentBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.prinetra.university.component_univ.binding.MajorScoreContentBinding) bindings[5]
            , (com.prinetra.university.component_univ.binding.ScoreItemBinding) bindings[4]
            , (com.prinetra.university.component_univ.binding.ScoreItemBinding) bindings[3]
            );
        this.contentLeft.setTag(null);
        this.contentRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full bit. Assigning it replaces any child bits set earlier, since a
                // full pass covers them.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so a full refresh reaches the included layouts and not
        // only this binding.
        headerLeft.invalidateAll();
        itemRight.invalidateAll();
        itemLeft.invalidateAll();
        headerRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, and the first one with pending work ends the search. When
        // this binding has no bits set and all four children are clean, the result is false.
        if (headerLeft.hasPendingBindings()) {
            return true;
        }
        if (itemRight.hasPendingBindings()) {
            return true;
        }
        if (itemLeft.hasPendingBindings()) {
            return true;
        }
        if (headerRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one helper that casts the changed object to its binding
        // type. Ids other than 0 to 3 are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeMajorScoreContentHeader((com.prinetra.university.component_univ.binding.MajorScoreContentBinding) object, fieldId);
            case 1 :
                return onChangeMajorScoreContentBody((com.prinetra.university.component_univ.binding.MajorScoreContentBinding) object, fieldId);
            case 2 :
                return onChangeMajorScoreContentJsHeader((com.prinetra.university.component_univ.binding.ScoreItemBinding) object, fieldId);
            case 3 :
                return onChangeMajorScoreContentJsBody((com.prinetra.university.component_univ.binding.ScoreItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMajorScoreContentHeader(MajorScoreContentBinding MajorScoreContentHeader, int fieldId) {
        // Only a change to all fields of the child counts; any other field id returns false and
        // leaves the flags unchanged. For example, local field 2 reporting all fields takes the JS
        // header path, sets 0x4 and makes hasPendingBindings return true.
        if (fieldId == IntCodes.ALL_FIELDS) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The body child follows the same rule with bit 0x2.
     */
    private boolean onChangeMajorScoreContentBody(MajorScoreContentBinding MajorScoreContentBody, int fieldId) {
        if (fieldId == IntCodes.ALL_FIELDS) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMajorScoreContentJsHeader(ScoreItemBinding MajorScoreContentJsHeader, int fieldId) {
        if (fieldId == IntCodes.ALL_FIELDS) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The JS body child follows the same rule with bit 0x8, the last child bit below the 0x10 full
     * bit.
     */
    private boolean onChangeMajorScoreContentJsBody(ScoreItemBinding MajorScoreContentJsBody, int fieldId) {
        if (fieldId == IntCodes.ALL_FIELDS) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to every child, so observable data inside the included layouts
        // follows the same lifecycle as the parent.
        headerLeft.setLifecycleOwner(lifecycleOwner);
        itemRight.setLifecycleOwner(lifecycleOwner);
        itemLeft.setLifecycleOwner(lifecycleOwner);
        headerRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first. Then each child runs its pending
            // bindings in a fixed order: headerLeft, itemRight, itemLeft, headerRight.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLeft);
        executeBindingsOn(itemRight);
        executeBindingsOn(itemLeft);
        executeBindingsOn(headerRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): majorScoreContentHeader
        flag 1 (0x2L): majorScoreContentBody
        flag 2 (0x4L): majorScoreContentJsHeader
        flag 3 (0x8L): majorScoreContentJsBody
        flag 4 (0x10L): full
        flag mapping end*/
}
