/*
 * Concrete binding for the resource panel. The constructor maps three id-bearing containers plus
 * the root into fixed slots and passes them to the base class. It then schedules a first rebind. A
 * dirty-flag field lets the library track pending work, and executeBindings only clears it because
 * nothing is bound. As a nested binding it is driven by the page binding's invalidateAll,
 * hasPendingBindings and rebind pass.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public class SearchResourceBindingImpl extends SearchResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold recent, recent content and hot, and slot 0 holds the root scroll view.
        sViewsWithIds.put(R.id.layout_recent, 1);
        sViewsWithIds.put(R.id.layout_recentContent, 2);
        sViewsWithIds.put(R.id.layout_hot, 3);
    }
    /**
     * -1 makes the panel report pending work until its first executeBindings. The page binding's
     * hasPendingBindings reads this.
     */
    private long mDirtyFlags = -1L;

    public SearchResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order: hot comes from slot 3 but is the first
        // argument.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        // Clearing the layout-time tag before setRootTag lets later lookups on this view return
        // this binding.
        this.rootScrollView.setTag(null);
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


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // When this binding is nested, the request is passed to the containing binding, which runs
        // this one during its own pass.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
