/*
 * Binds a layout whose root is a FrameLayoutScale holding one TextView found by id, and hands that
 * view to StatisticsCollegeMajorBinding. With no variables or observed fields, the binding only
 * records whether its empty bind pass has run: invalidateAll sets mDirtyFlags to 1 and schedules a
 * rebind, and executeBindings sets it back to 0.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class MajorNumBinding extends StatisticsCollegeMajorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One entry: tv_major_num goes to slot 1 of the two-slot array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayoutScale mboundView0;

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_major_num, 1);
    }

    public MajorNumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MajorNumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayoutScale) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and writes no view, so after a pass the text view keeps whatever other code
     * sets on it.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
