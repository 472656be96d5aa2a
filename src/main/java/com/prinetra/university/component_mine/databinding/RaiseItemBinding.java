/*
 * Binds a FrameLayout item that includes the common raise_layout_remove layout and keeps that
 * included binding in step with its own. mapBindings fills four slots: slot 0 is the root, slot 1
 * the included binding, and slots 2 and 3 the views with ids. The private constructor hands slots
 * 1 to 3 to the superclass. Invalidation, pending checks, the lifecycle owner and execution go to
 * this binding first and then to the included one. A change the included binding reports sets the
 * 0x1 dirty bit, so this binding is rebound as well.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding;
import com.prinetra.university.component_mine.DataBindingIds;

public class RaiseItemBinding extends CollectType1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    // 0x1: included layout changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;
    static {
        // The root in slot 0 holds one include, named raise_layout_remove, placed in slot 1 and
        // inflated from the common_work layout resource, since R here is imported from
        // common_work.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"raise_layout_remove"}
                , new int[]{1}
                , new int[]{R.layout.raise_layout_remove});
        sViewsWithIds = new SparseIntArray();
        // These ids belong to this module's R, not the imported common_work R, so they are written
        // out in full.
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_main, 2);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_name, 3);
    }

    public RaiseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RaiseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange treats field 0 as the included binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (RaiseLayoutRemoveBinding) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the included binding is invalidated next, so its
                // views are rebound as well.
                mDirtyFlags = 2;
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
        // The item still has pending work while the included binding has changes that have not
        // run, even when its own flags are clear.
        if (raiseLayoutRemove.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        raiseLayoutRemove.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRaiseLayout((RaiseLayoutRemoveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRaiseLayout(RaiseLayoutRemoveBinding RaiseLayout, int fieldId) {
        // Only a change to the whole included binding (DataBindingIds.all) marks this binding
        // dirty. Returning true makes ViewDataBinding schedule a rebind; any other field id
        // returns false and is ignored.
        if (fieldId == DataBindingIds.all) {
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
            // Flags are cleared before the included layout's pending bindings run below, so a
            // change reported during that run sets new bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.raiseLayoutRemove);
    }
}
