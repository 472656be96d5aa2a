/*
 * Binds a LinearLayout screen that holds a refresh layout with a RecyclerView and a "more" area,
 * passing the views found by id to the superclass. A FrameLayout container at slot 1 has no id; it
 * is found through its tag and kept private. There are no variables or observed fields, so
 * invalidateAll sets a single dirty bit and executeBindings just clears it.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class RefreshMoreBinding extends FragmentScholarshipBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id fill slots 2 to 5, while slots 0 and 1 come from tags on the root and
        // on the container.
        sViewsWithIds.put(R.id.layout_refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_scholarship, 3);
        sViewsWithIds.put(R.id.layout_more, 4);
        sViewsWithIds.put(R.id.layout_showMore, 5);
    }

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    private final FrameLayout layoutMoreContainer;

    private long mDirtyFlags = -1L;

    public RefreshMoreBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order (more, refresh layout, show more, list) differs from slot
        // order, so these indexes must match the id map above.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (HTSmartRefreshLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Slot 1 is the container located by tag; its tag is cleared once it has been captured.
        this.layoutMoreContainer = (FrameLayout) bindings[1];
        this.layoutMoreContainer.setTag(null);
        setRootTag(root);
        // Runs once at construction so that a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so a bind pass only clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
