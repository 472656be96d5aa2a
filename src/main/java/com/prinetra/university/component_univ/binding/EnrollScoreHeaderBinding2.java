/*
 * Binds a LinearLayout header row whose two container frames host included sub-layouts, and six of
 * those sub-layouts become child bindings held by the superclass. The constructor maps the view
 * tree into a ten-slot array, hands the typed entries to the superclass, clears mapping tags and
 * invalidates everything. Each child's whole-object change, reported through onFieldChange, sets
 * its own dirty bit, while invalidateAll sets a separate bit and invalidates every child. Pending
 * checks, rebinding and the lifecycle owner all fan out to the six children in one fixed order.
 * This binding holds no variables or expressions of its own, so executeBindings only clears its
 * flags and runs the children.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.IntCodes;
import com.prinetra.university.component_univ.R;

public class EnrollScoreHeaderBinding2 extends ItemEnrollScoreHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the ten-slot binding array; slots 1 and 2 are the container views whose
        // included layouts are recorded below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Two tip layouts are included inside the slot 1 container and land in slots 3 and 4 of
        // the binding array.
        sIncludes.setIncludes(1, new String[] {"univ_item_enroll_score_header_tip", "univ_item_enroll_score_header_tip_wl"}, new int[] {3, 4}, new int[] {R.layout.univ_item_enroll_score_header_tip, R.layout.univ_item_enroll_score_header_tip_wl});
        // Four score header variants are included inside the slot 2 container and land in slots 5
        // to 8, in the same order as the layout name array.
        sIncludes.setIncludes(2, new String[] {"univ_item_enroll_score_3_header", "univ_item_enroll_score_3_header_group", "univ_item_enroll_score_3_header_js", "univ_item_enroll_score_3_header_spring"}, new int[] {5, 6, 7, 8}, new int[] {R.layout.univ_item_enroll_score_3_header, R.layout.univ_item_enroll_score_3_header_group, R.layout.univ_item_enroll_score_3_header_js, R.layout.univ_item_enroll_score_3_header_spring});
        // Only one view is found by id rather than by tag; it goes to slot 9 and reaches the
        // superclass as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header_tip_empty, 9);
    }

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    private final FrameLayout layoutHeaderEmpty;

    /**
     * Bits 0x1 to 0x20 each mark one changed child, one bit per local field slot, and 0x40 marks a
     * full invalidation; starting at all ones keeps the binding pending until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EnrollScoreHeaderBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EnrollScoreHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 local fields gives one observed slot per included child binding, and
        // onFieldChange relies on slot ids 0 to 5.
        super(bindingComponent, root, 6
            , (EnrollScoreHeaderTipBinding) bindings[3]
            , (View) bindings[9]
            , (EnrollScoreHeaderTipWlBinding) bindings[4]
            , (FrameLayout) bindings[2]
            , (EnrollScoreHeaderGroupBinding) bindings[5]
            , (UnivItemEnrollScore3HeaderJsBinding) bindings[7]
            , (EnrollScoreHeaderJsBinding) bindings[6]
            , (EnrollScoreHeaderBinding) bindings[8]
            );
        // The tags that mapping used to locate these views are cleared so they do not stay on the
        // views after binding.
        this.headerFrame.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.layoutHeaderEmpty = (FrameLayout) bindings[1];
        this.layoutHeaderEmpty.setTag(null);
        // Tags the root view so the library can find this binding again from it.
        setRootTag(root);
        // Marks everything dirty so the first bind pass runs in full.
        invalidateAll();
    }

    /**
     * Only the whole-object change id counts; any other field id returns false and leaves the
     * flags unchanged. The handlers below repeat this pattern, each setting the bit 1 shl
     * localFieldId for its own slot, so a tip change on slot 2 sets 0x4.
     */
    private boolean onChangeEnrollScoreHeaderTip(EnrollScoreHeaderTipBinding EnrollScoreHeaderTip,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollScoreHeaderTipWl(EnrollScoreHeaderTipWlBinding EnrollScoreHeaderTipWl,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollScoreHeaderGroup(EnrollScoreHeaderGroupBinding EnrollScoreHeaderGroup,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollScoreThreeHeader(UnivItemEnrollScore3HeaderJsBinding EnrollScoreThreeHeader,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollScoreHeaderJs(EnrollScoreHeaderJsBinding EnrollScoreHeaderJs,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollScoreHeaderSpring(EnrollScoreHeaderBinding EnrollScoreHeaderSpring,int fieldId) {
        if(fieldId == IntCodes.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Checks its own flags under the lock first, then each child in turn, returning true as soon
     * as any child still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(headerMajorGroup.hasPendingBindings()) {
            return true;
        }
        if(headerSubjectType.hasPendingBindings()) {
            return true;
        }
        if(headerCode.hasPendingBindings()) {
            return true;
        }
        if(headerLow.hasPendingBindings()) {
            return true;
        }
        if(headerEmployNum.hasPendingBindings()) {
            return true;
        }
        if(headerRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns rather than ORs, so any per-child bits collapse into 0x40 before each child is
     * invalidated and a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        headerMajorGroup.invalidateAll();
        headerSubjectType.invalidateAll();
        headerCode.invalidateAll();
        headerLow.invalidateAll();
        headerEmployNum.invalidateAll();
        headerRank.invalidateAll();
        requestRebind();
    }

    /**
     * The layout declares no variables, so nothing is stored and the flags are not touched.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Routes a child's change to its handler by local field slot: 0 spring, 1 three header js, 2
     * tip, 3 tip wl, 4 js, 5 group. This slot order differs from the argument order of the
     * superclass constructor. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnrollScoreHeaderSpring((EnrollScoreHeaderBinding) object, fieldId);
            case 1 :
                return onChangeEnrollScoreThreeHeader((UnivItemEnrollScore3HeaderJsBinding) object, fieldId);
            case 2 :
                return onChangeEnrollScoreHeaderTip((EnrollScoreHeaderTipBinding) object, fieldId);
            case 3 :
                return onChangeEnrollScoreHeaderTipWl((EnrollScoreHeaderTipWlBinding) object, fieldId);
            case 4 :
                return onChangeEnrollScoreHeaderJs((EnrollScoreHeaderJsBinding) object, fieldId);
            case 5 :
                return onChangeEnrollScoreHeaderGroup((EnrollScoreHeaderGroupBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Flags are cleared before the children run, so a change raised while they bind sets a fresh
     * bit instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerMajorGroup);
        ViewDataBinding.executeBindingsOn(headerSubjectType);
        ViewDataBinding.executeBindingsOn(headerCode);
        ViewDataBinding.executeBindingsOn(headerLow);
        ViewDataBinding.executeBindingsOn(headerEmployNum);
        ViewDataBinding.executeBindingsOn(headerRank);
    }

    /**
     * Passes the owner on to every child so their observed data follows the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerMajorGroup.setLifecycleOwner(lifecycleOwner);
        headerSubjectType.setLifecycleOwner(lifecycleOwner);
        headerCode.setLifecycleOwner(lifecycleOwner);
        headerLow.setLifecycleOwner(lifecycleOwner);
        headerEmployNum.setLifecycleOwner(lifecycleOwner);
        headerRank.setLifecycleOwner(lifecycleOwner);
    }
}
