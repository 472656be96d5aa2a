/*
 * Concrete binding for the practice record layout. The layout has no variables or included
 * layouts, so this class only copies mapped views into the base class fields. dirtyFlags is its
 * only state: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings just clears
 * it. hasPendingBindings is therefore true from an invalidation until the next pass.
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

public class RaiseFragmentPracticeRecordBindingImpl extends RaiseFragmentPracticeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id entry, at slot 2. Slots 0 and 1, the refresh layout root and the
        // inner frame, have no entry here.
        RaiseFragmentPracticeRecordBindingImpl.sViewsWithIds.put(R.id.rv_practice, 2);
    }

    public RaiseFragmentPracticeRecordBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots are mapped, and no include table is used because sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, RaiseFragmentPracticeRecordBindingImpl.sIncludes, RaiseFragmentPracticeRecordBindingImpl.sViewsWithIds));
    }

    private RaiseFragmentPracticeRecordBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0, (HTSmartRefreshLayout) bindings[0], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag((Object) null);
        // The root refresh layout and the inner frame both have their lookup tags cleared after
        // mapping.
        this.refreshLayout.setTag((Object) null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated. The pass only resets the flag, so hasPendingBindings turns
            // false.
            this.dirtyFlags = 0L;
        }
    }
}
