/*
 * Concrete binding for the friend item layout. It maps views into a four-slot array and gives
 * slots 1 to 3 to the base class as text views. It keeps slot 0 as the root LinearLayout and then
 * schedules one rebind. No variables are bound, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears under the same lock.
 */
package com.prinetra.university.component_invite.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_invite.R;

public class InviteFriendItemBindingImpl extends InviteFriendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root, which is why mapBindings is given a size
        // of 4.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_operate, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1;

    public InviteFriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InviteFriendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tv_name) becomes nameText, slot 2 (tv_operate) becomes operateText and slot 3
        // (tv_time) becomes timeText, matching the base constructor's order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]

        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 and the 0x1 set by invalidateAll both report as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings sees it before the rebind is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
