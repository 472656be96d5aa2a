/*
 * Binds a layout made of two LinearLayouts, a ConstraintLayout, three included layouts, five
 * DropDownSpinner views, two TextViews, three other containers and a RecyclerView, and hands them
 * to RecruitTabBinding. The constructor resolves seventeen slots from an include table and an id
 * table, clears view tags and requests a first rebind. The binding holds no variables. It keeps
 * the three included bindings in step by forwarding invalidation, pending checks, the lifecycle
 * owner and execution to each of them. A whole-object change on any of them is recorded as its own
 * bit in mDirtyFlags.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_univ.IntCodes;
import com.prinetra.university.component_univ.R;

public class UnivRecruitMajorDataBinding extends RecruitTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLeft;
    @NonNull
    private final LinearLayout mRootRight;

    // included layouts and views with ids, mapped to their index in the bindings array
    static {
        // There are seventeen slots in total. Slot 1 hosts univ_layout_type in slot 3, and slot 2
        // hosts univ_layout_tip_empty in slot 4 and univ_layout_tip_vip2 in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
            new String[] {"univ_layout_type"},
            new int[] {3},
            new int[] {R.layout.univ_layout_type});
        sIncludes.setIncludes(2,
            new String[] {"univ_layout_tip_empty", "univ_layout_tip_vip2"},
            new int[] {4, 5},
            new int[] {R.layout.univ_layout_tip_empty, R.layout.univ_layout_tip_vip2});
        // The remaining views are found by id and fill slots 6 to 16. For example,
        // R.id.univRecruitList goes to slot 15, which is passed to the superclass as the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yearDropSp, 6);
        sViewsWithIds.put(R.id.subjectTypeDropSp, 7);
        sViewsWithIds.put(R.id.pcDropSp, 8);
        sViewsWithIds.put(R.id.wlDropSp, 9);
        sViewsWithIds.put(R.id.markDropSp, 10);
        sViewsWithIds.put(R.id.tv_majorDataExplain, 11);
        sViewsWithIds.put(R.id.layout_tip, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.layout_data, 14);
        sViewsWithIds.put(R.id.univRecruitList, 15);
        sViewsWithIds.put(R.id.layout_header, 16);
    }

    public UnivRecruitMajorDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 covers slot 0 through the last id slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UnivRecruitMajorDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three cases in onFieldChange. Slot 3 is cast to
        // LayoutTypeBinding, slot 4 to LayoutTipEmptyBinding and slot 5 to LayoutTipVip2Binding,
        // which matches the include table. Slot 2 goes first as the ConstraintLayout.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[14]
                , (com.prinetra.university.component_univ.binding.LayoutTipEmptyBinding) bindings[4]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (com.prinetra.university.component_univ.binding.LayoutTypeBinding) bindings[3]
                , (com.prinetra.university.component_univ.binding.LayoutTipVip2Binding) bindings[5]
                , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[10]
                , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[8]
                , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[9]
                , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[6]
        );
        this.rootLayout.setTag(null);
        // Slots 0 and 1 are kept here instead of being passed on. Slot 1 is the LinearLayout that
        // contains the type include.
        this.mRootLeft = (android.widget.LinearLayout) bindings[0];
        this.mRootLeft.setTag(null);
        this.mRootRight = (android.widget.LinearLayout) bindings[1];
        this.mRootRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full bit. Assigning it drops any child bits, since a full pass covers
            // them.
            mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated as well, so the full refresh reaches all three.
        filterBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The method returns true at the first included binding that has pending work. It returns
        // false only when this binding and all three included bindings are clean.
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is handled as the type layout, 1 as the empty tip and 2 as the vip2 tip. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutType((com.prinetra.university.component_univ.binding.LayoutTypeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTipEmpty((com.prinetra.university.component_univ.binding.LayoutTipEmptyBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTipVip2((com.prinetra.university.component_univ.binding.LayoutTipVip2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutType(LayoutTypeBinding LayoutType, int fieldId) {
        // Only a change to all fields counts. For example, the empty tip reporting all fields sets
        // 0x2, while a single-property change returns false and sets no bit.
        if (fieldId == IntCodes.ALL_FIELDS) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTipEmpty(LayoutTipEmptyBinding layoutTipEmpty, int fieldId) {
        if (fieldId == IntCodes.ALL_FIELDS) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTipVip2(LayoutTipVip2Binding layoutTipVip2, int fieldId) {
        if (fieldId == IntCodes.ALL_FIELDS) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so observable data inside the included layouts follows the same
        // lifecycle.
        filterBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared, and then each included binding executes its
            // pending work in a fixed order: filterBinding, then headerBinding, then
            // footerBinding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(filterBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterBinding
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): footerBinding
        flag 3 (0x8L): full
        flag mapping end*/
}
