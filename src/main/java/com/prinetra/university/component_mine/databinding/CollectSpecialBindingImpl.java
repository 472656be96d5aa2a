/*
 * Concrete binding for the special item. mapBindings spreads the inflated tree over eight slots,
 * the private constructor casts each slot into the superclass fields, and a dirty-flag word tracks
 * pending rebinds. There are no bound variables, so rebinding only flushes the included
 * raise_layout_remove binding. Every invalidation, pending check and lifecycle owner change is
 * passed on to that child.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_mine.R;

public class CollectSpecialBindingImpl extends CollectSpecialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root in 0, the include in 1, and the six id-bearing views in 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"raise_layout_remove"},
            new int[] {1}, 
            new int[] {com.prinetra.university.common_work.R.layout.raise_layout_remove});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
        sViewsWithIds.put(R.id.tv_comment_num, 6);
        sViewsWithIds.put(R.id.tv_collect_num, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CollectSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CollectSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivIcon reads slot 3 and
        // tvName reads slot 4, matching sViewsWithIds. The 1 is the single observed local field,
        // the include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the 'all' flag; bit 0 stays clear until the include reports a
                // change.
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
        // Pending work in the child also keeps this binding pending.
        if (raiseLayoutRemove.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        raiseLayoutRemove.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; no other id is observed, so anything else reports
                // no change.
                return onChangeIncludedBinding((com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case com.prinetra.university.component_mine.DataBindingIds.all:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, lets changes that arrive while the child executes
            // set fresh bits.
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
