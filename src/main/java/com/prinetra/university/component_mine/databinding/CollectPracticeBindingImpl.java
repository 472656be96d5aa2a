/*
 * Builds the practice item binding from an inflated tree. mapBindings fills six slots, the private
 * constructor casts them into the typed superclass, and a dirty-flag word records when a rebind is
 * due. No variables are bound here, so a rebind only flushes the included raise_layout_remove
 * binding. Invalidation, pending checks and the lifecycle owner are all forwarded to that child.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_mine.R;

public class CollectPracticeBindingImpl extends CollectPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root and slot 1 holds the single include, whose tree is
        // raise_layout_remove.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"raise_layout_remove"},
            new int[] {1}, 
            new int[] {com.prinetra.university.common_work.R.layout.raise_layout_remove});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CollectPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollectPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the include, known as local field id 0 below. Each
        // cast reads a slot fixed by the tables above, e.g. tvType comes from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1, the 'all' flag in the mapping below; bit 0 is kept for changes
                // the include reports.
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
        // Work still queued in the child counts as pending here, because executeBindings is what
        // flushes it.
        if (raiseLayoutRemove.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores no variables, so every id is ignored yet reported as set.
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
                return onChangeIncludedBinding((com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case com.prinetra.university.component_mine.DataBindingIds.all:
                synchronized(this) {
                        // Bit 0 marks that the child reported a change to all of its fields;
                        // returning true lets the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving
            // mid-flush sets new bits instead of being wiped.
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
