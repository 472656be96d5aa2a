/*
 * Concrete binding for mine_item_collect_subject. mapBindings fills fifteen slots from the
 * inflated tree, the private constructor casts each slot into the superclass's fourteen fields and
 * keeps the root separately, and a dirty-flag word tracks rebinding. Nothing is bound from
 * variables, so a rebind only flushes the included raise_layout_remove binding. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to it.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_mine.R;

public class UnivItemDetailBindingImpl extends UnivItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root in 0, the include in 1, and thirteen id-bearing views in 2 to
        // 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"raise_layout_remove"},
            new int[] {1}, 
            new int[] {com.prinetra.university.common_work.R.layout.raise_layout_remove});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.univ_item_ic, 3);
        sViewsWithIds.put(R.id.univInfoLayout, 4);
        sViewsWithIds.put(R.id.univ_item_name_tv, 5);
        sViewsWithIds.put(R.id.univ_item_type_layout, 6);
        sViewsWithIds.put(R.id.univ_item_985_tv, 7);
        sViewsWithIds.put(R.id.univ_item_211_tv, 8);
        sViewsWithIds.put(R.id.univ_item_syl_tv, 9);
        sViewsWithIds.put(R.id.univ_item_type_tv, 10);
        sViewsWithIds.put(R.id.univ_item_bz_tv, 11);
        sViewsWithIds.put(R.id.univ_item_province_tv, 12);
        sViewsWithIds.put(R.id.tv_kq, 13);
        sViewsWithIds.put(R.id.tv_year, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UnivItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UnivItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads a slot from the tables above in superclass parameter order, e.g.
        // tvKq from slot 13 and tvYear from slot 14; renumbering a slot means changing its cast
        // here too. The 1 is the single observed local field, the include.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared after mapping; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first scheduled rebind happens with every field in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1 ('all' in the mapping below); bit 0 is left for the include's
                // change notices.
                mDirtyFlags = 0x2L;
        }
        raiseLayoutRemove.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queued work in the include counts as pending here, as executeBindings is what runs it.
        if (raiseLayoutRemove.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is ignored and reported as set, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base class records the owner first, then the include receives the same one.
        raiseLayoutRemove.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the include, is observed; every other id returns false.
                return onChangeIncludedBinding((com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case com.prinetra.university.component_mine.DataBindingIds.all:
                synchronized(this) {
                        // 0x1 marks that the include reported a change to all its properties; true
                        // asks the base class to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the include executes, under the lock, means a change landing during
            // that call sets fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(raiseLayoutRemove);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: raiseLayoutRemove
        1: all
        flag mapping end*/
}
