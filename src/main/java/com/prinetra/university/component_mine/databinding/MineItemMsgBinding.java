/*
 * Binds the message item layout's six views and its root ConstraintLayout through data binding,
 * with no variables and no observed fields. The public constructor has mapBindings fill a
 * seven-slot array from the static id table. The private constructor hands slots 1 to 6 to the
 * superclass fields, keeps slot 0 as the root, and calls invalidateAll so a rebind is scheduled.
 * executeBindings only clears the dirty flag, so a rebind assigns no view values here.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_mine.R;

public class MineItemMsgBinding extends MineItemMsgFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to the single bit
     * 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds.put(R.id.type_img, 1);
        sViewsWithIds.put(R.id.tv_msg_count, 2);
        sViewsWithIds.put(R.id.type_name, 3);
        sViewsWithIds.put(R.id.msg_time, 4);
        sViewsWithIds.put(R.id.msg_content, 5);
        sViewsWithIds.put(R.id.arrow_iv, 6);
    }

    public MineItemMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineItemMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The plain tag is only needed while mapBindings locates the views, so it is cleared once
        // they are mapped and before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x1 set by invalidateAll, counts as pending until
            // executeBindings clears it; the lock on this binding guards each read and write of
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
