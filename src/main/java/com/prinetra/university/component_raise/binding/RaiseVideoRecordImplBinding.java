/*
 * Concrete binding for the video record layout, whose root view is the refresh layout itself.
 * mapBindings fills three slots, and the root is passed to the base as refreshLayout together with
 * the list found by its id. A FrameLayout without an id is kept locally. No variables are
 * declared, so the dirty flag only marks a requested rebind and executeBindings just clears it.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class RaiseVideoRecordImplBinding extends RaiseVideoRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry; slot 0 is the root and slot 1 is the FrameLayout, both
        // located by their layout tags.
        sViewsWithIds.put(R.id.rv_video, 2);
    }

    @NonNull
    private final FrameLayout containerLayout;
    private long mDirtyFlags = -1;

    public RaiseVideoRecordImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 3, sIncludes, sViewsWithIds));
    }

    private RaiseVideoRecordImplBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        // Slot 0 doubles as refreshLayout because the root is that view, so the cast throws if the
        // layout's root is any other type.
        super(bindingComponent, rootLayout, 0, (HTSmartRefreshLayout) bindings[0], (RecyclerView) bindings[2]);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        // The root's tag is cleared through the base field, since this class keeps no separate
        // root field.
        this.refreshLayout.setTag((Object) null);
        setRootTag(rootLayout);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
