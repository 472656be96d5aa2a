/*
 * Binds a layout to the fields of FindFragmentDynamicListBinding: a refresh layout that wraps a
 * list, an empty-state panel (image plus tip text) and a publish text view. It declares no
 * variables, so its state is a single dirty bit. invalidateAll sets that bit and executeBindings
 * clears it without touching any view.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class DynamicListBinding extends FindFragmentDynamicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps every bit set until the first executeBindings, so hasPendingBindings is true from
     * construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.no_dynamic_cl, 2);
        sViewsWithIds.put(R.id.error_img2, 3);
        sViewsWithIds.put(R.id.error_tip2, 4);
        sViewsWithIds.put(R.id.toPublish, 5);
    }

    public DynamicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root refresh layout at 0 plus the five ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DynamicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root HTSmartRefreshLayout comes from slot 0 and is exposed through the superclass
        // field refreshLayout, so this class keeps no separate root field.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[4], (HTSmartRefreshLayout)bindings[0], (ConstraintLayout)bindings[2], (RecyclerView)bindings[1], (TextView)bindings[5]);
        this.refreshLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while an invalidation is waiting for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; nothing is stored because the layout has no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
