/*
 * Concrete binding over CollectCollegeItemBinding that maps a fourteen-slot view tree, one include
 * plus twelve views with ids, and passes the cast slots to the superclass constructor. No
 * variables are bound; the dirty-flag word only records whether a rebind is due. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to commonInfo. Change
 * notices for local field 0 are handled as coming from a RaiseLayoutRemoveBinding.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_mine.R;

public class UnivItemBindingImpl extends CollectCollegeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the raise_layout_remove include, and 2 to 13 are the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"raise_layout_remove"},
            new int[] {1}, 
            new int[] {com.prinetra.university.common_work.R.layout.raise_layout_remove});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.univ_item_ic, 3);
        sViewsWithIds.put(R.id.univInfoLayout, 4);
        sViewsWithIds.put(R.id.univ_item_name_tv, 5);
        sViewsWithIds.put(R.id.univ_item_desc, 6);
        sViewsWithIds.put(R.id.univ_item_province_tv, 7);
        sViewsWithIds.put(R.id.univ_item_type_layout, 8);
        sViewsWithIds.put(R.id.univ_item_syl_tv, 9);
        sViewsWithIds.put(R.id.univ_item_985_tv, 10);
        sViewsWithIds.put(R.id.univ_item_211_tv, 11);
        sViewsWithIds.put(R.id.univ_item_by_tv, 12);
        sViewsWithIds.put(R.id.univ_item_gzd_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UnivItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UnivItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters: the name view comes from
        // slot 5 as an AlwaysMarqueeTextView, and the type layout comes from slot 8. The 1 counts
        // one observed local field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared once it has been located; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled last, after all fields are assigned, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the 'all' flag in the mapping below; bit 0 is set only by
                // onChangeIncludedBinding.
                mDirtyFlags = 0x2L;
        }
        commonInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in commonInfo keeps this binding pending too.
        if (commonInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here, so every id is ignored but reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is pushed to commonInfo as well, after the base class records it.
        commonInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; other ids return false, meaning no
                // rebind.
                return onChangeIncludedBinding((com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case com.prinetra.university.component_mine.DataBindingIds.all:
                synchronized(this) {
                        // 0x1 records that the observed field reported a change to all of its
                        // properties.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before commonInfo executes, so changes that arrive during
            // that call set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: commonInfo
        1: all
        flag mapping end*/
}
