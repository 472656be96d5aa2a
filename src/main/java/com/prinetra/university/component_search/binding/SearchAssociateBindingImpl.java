/*
 * Concrete binding for search_fragment_associate. The constructor maps the views by id once and
 * hands them to the base class. After that, a dirty-flag field links invalidateAll, the library's
 * rebind pass and hasPendingBindings. The layout has no bound expressions, so executeBindings only
 * clears the flag and setVariable stores nothing.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public class SearchAssociateBindingImpl extends SearchAssociateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rv_rec goes to slot 1 of the bindings array. Slot 0 holds the root, which is why
        // mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.rv_rec, 1);
    }
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts at -1, so a new instance already reports pending work. invalidateAll in the
     * constructor sets it to 1, and the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public SearchAssociateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchAssociateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the layout-time tag and then storing this binding on the root lets a later bind
        // call on the same view find it.
        this.rootLayout.setTag(null);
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
        // Every id is reported as handled, and nothing is kept.
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for the next frame instead of running it now.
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
