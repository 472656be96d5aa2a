/*
 * Binds the major-list tab layout: four drop-down spinners, a RecyclerView, tip and data areas,
 * and three included layouts, with no variables of its own. The constructor maps fifteen slots,
 * passes them to MajorDetailTabBinding, and invalidates this binding and its three children. Each
 * child has a local field id and a dirty bit set on a CODE_0 change, and invalidateAll sets 0x8.
 * executeBindings clears the flags and runs each child's pending bindings without setting anything
 * on the other views.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.component_univ.IntCodes;
import com.prinetra.university.component_univ.R;

public class MajorListBindingImpl extends MajorDetailTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    /**
     * Bits: 0x1 layout type, 0x2 empty tip, 0x4 vip tip, 0x8 full invalidation. The start value -1
     * is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Fifteen slots: 0 is the root LinearLayout, 1 a ConstraintLayout, 2 to 4 the included
        // bindings, and 5 to 14 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The type layout is included directly under the root (slot 0) into slot 2. The empty and
        // vip tips sit inside slot 1 and fill slots 3 and 4.
        sIncludes.setIncludes(0, new String[] {"univ_layout_type"}, new int[] {2}, new int[] {R.layout.univ_layout_type});
        // Both tip layouts are included under the same parent, slot 1, in one call.
        sIncludes.setIncludes(1, new String[] {"univ_layout_tip_empty","univ_layout_tip_vip2"}, new int[] {3,4}, new int[] {R.layout.univ_layout_tip_empty,R.layout.univ_layout_tip_vip2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yearMajorDrop, 5);
        sViewsWithIds.put(R.id.pcMajorDrop, 6);
        sViewsWithIds.put(R.id.wlMajorDrop, 7);
        sViewsWithIds.put(R.id.markMajorDrop, 8);
        sViewsWithIds.put(R.id.tv_majorDataExplain, 9);
        sViewsWithIds.put(R.id.layout_tip, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
        sViewsWithIds.put(R.id.layout_data, 12);
        sViewsWithIds.put(R.id.univEnrollMajorList, 13);
        sViewsWithIds.put(R.id.layout_header, 14);
    }

    public MajorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MajorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are declared. Each slot is cast to its own view or include
        // type, in the base constructor's argument order rather than slot order. For example, the
        // four DropDownSpinners come from slots 8, 6, 7 and 5.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[12]
            , (LayoutTipVip2Binding) bindings[4]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LayoutTypeBinding) bindings[2]
            , (LayoutTipEmptyBinding) bindings[3]
            , (DropDownSpinner) bindings[8]
            , (DropDownSpinner) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[13]
            , (DropDownSpinner) bindings[7]
            , (DropDownSpinner) bindings[5]
            );
        // Clears the tags mapBindings used on the ConstraintLayout and the root, then tags the
        // root with this binding.
        this.constraintRoot.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // 后续绑定在脏数据为非0时执行，调用此方法往上一层ViewDataBinding进行后续绑定或者监听生命周期
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The three contained bindings are invalidated too, in the same order used by
        // hasPendingBindings, setLifecycleOwner and executeBindings.
        this.filterBar.invalidateAll();
        this.tabHeader.invalidateAll();
        this.bottomBar.invalidateAll();
        // 后续绑定在脏数据为非0时执行，调用此方法往上一层ViewDataBinding进行后续绑定或者监听生命周期
         requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags; the first child with pending work ends the
        // check.
        if (filterBar.hasPendingBindings()) {
            return true;
        }
        if (tabHeader.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each contained binding observes against the same lifecycle owner as this one.
        filterBar.setLifecycleOwner(lifecycleOwner);
        tabHeader.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 layout type, 1 empty tip, 2 vip tip. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutType((LayoutTypeBinding) object, fieldId);
            case 1 :
                return onChangeTipEmpty((LayoutTipEmptyBinding) object, fieldId);
            case 2 :
                return onChangeTipVip2((LayoutTipVip2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutType(LayoutTypeBinding LayoutType, int fieldId) {
        // Example: a CODE_0 change from the type layout ORs in 0x1. With nothing else pending the
        // flags become 0x1, and hasPendingBindings returns true until the next executeBindings.
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipEmpty(LayoutTipEmptyBinding LayoutTipEmpty, int fieldId) {
        // Only CODE_0 counts; any other field id of the empty-tip binding leaves the flags
        // unchanged and returns false.
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipVip2(LayoutTipVip2Binding LayoutTipVip2, int fieldId) {
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // 脏数据初始化为0，代表没有脏数据
        synchronized(this) {
            // The bits are not inspected; clearing them is the only work done for this binding
            // itself.
            mDirtyFlags = 0;
        }
        // 执行被包含布局的绑定
        ViewDataBinding.executeBindingsOn(filterBar);
        // The children run their pending bindings one after another, in the same order used for
        // invalidation.
        ViewDataBinding.executeBindingsOn(tabHeader);
        ViewDataBinding.executeBindingsOn(bottomBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
