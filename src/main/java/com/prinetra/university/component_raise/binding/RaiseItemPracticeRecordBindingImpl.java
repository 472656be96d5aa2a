/*
 * Concrete binding for a practice record row. It maps ten slots into the base fields and keeps the
 * included remove layout in step with the row. dirtyFlags uses bit 0x1 for an all-properties
 * change reported by the remove layout and bit 0x2 for a full invalidation, both set under
 * synchronized(this). executeBindings clears the bits and then flushes the remove layout's pending
 * bindings. This layout binds no values of its own, so the bits only decide whether a pass is
 * pending.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding;
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.plugwidget.view.ProgressView;

public class RaiseItemPracticeRecordBindingImpl extends RaiseItemPracticeRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    private long dirtyFlags;

    static {
        // Sized 10 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // the remove layout is included into the root as binding index 1
        sIncludes.setIncludes(0, new String[]{"raise_layout_remove"}, new int[]{1}, new int[]{R.layout.raise_layout_remove});
        sViewsWithIds = new SparseIntArray();
        // Id entries fill slots 2 to 9; slot 0 is the root frame and slot 1 is the include.
        RaiseItemPracticeRecordBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_title, 2);
        RaiseItemPracticeRecordBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_desc, 3);
        RaiseItemPracticeRecordBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_time, 4);
        RaiseItemPracticeRecordBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_rate, 5);
        RaiseItemPracticeRecordBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_numShow, 6);
        RaiseItemPracticeRecordBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_level, 7);
        RaiseItemPracticeRecordBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_notDone, 8);
        RaiseItemPracticeRecordBindingImpl.sViewsWithIds.put(com.prinetra.university.component_raise.R.id.progress_level, 9);
    }

    public RaiseItemPracticeRecordBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns the ten-slot array that the private constructor reads by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, RaiseItemPracticeRecordBindingImpl.sIncludes, RaiseItemPracticeRecordBindingImpl.sViewsWithIds));
    }

    private RaiseItemPracticeRecordBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves id 0 for the remove layout. The casts follow the id
        // table: for example, slot 5 is the rate layout and slot 9 is the progress view.
        super(bindingComponent, root, 1, (LinearLayout) bindings[5], (RaiseLayoutRemoveBinding) bindings[1], (ProgressView) bindings[9], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        // Every bit is set until invalidateAll below replaces the value with 0x2.
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A row is pending while its own bits are set or while the remove layout still has work.
        // The child is asked outside the lock.
        return (this.removeLayout.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets 0x2 outright, dropping any pending 0x1, since the coming
            // pass covers it.
            this.dirtyFlags = 2L;
        }
        // The remove layout is invalidated as well, so its views rebind in the same pass.
        this.removeLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onRemoveLayoutChanged((RaiseLayoutRemoveBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onRemoveLayoutChanged(final RaiseLayoutRemoveBinding object, final int fieldId) {
        // Only all-properties changes count. Any other field id returns false and sets nothing.
        if (fieldId != RaiseCodes.ALL_PROPERTIES) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit at once. Nothing reads them here, so the actual rebinding is left
            // to the child call below.
            this.dirtyFlags = 0L;
        }
        // Flushes the remove layout's pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.removeLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the remove layout so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.removeLayout.setLifecycleOwner(lifecycleOwner);
    }
}
