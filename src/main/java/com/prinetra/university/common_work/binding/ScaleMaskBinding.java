/*
 * Binds a FrameLayoutScale root holding a RecyclerView and two mask ImageViews, left and right,
 * all found by id and passed to the parent binding. mapBindings fills a four-slot array with the
 * root at slot 0. Nothing is bound from variables, so the dirty flag only records a rebind that
 * invalidateAll requests and executeBindings clears.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class ScaleMaskBinding extends LayoutKeyNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 1);
        sViewsWithIds.put(R.id.iv_mask_left, 2);
        sViewsWithIds.put(R.id.iv_mask_right, 3);
    }
    @NonNull
    private final FrameLayoutScale rootLayout;
    private long mDirtyFlags;

    public ScaleMaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private ScaleMaskBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the left mask (slot 2), then the right mask (slot 3), then the list
        // (slot 1). The two ImageViews could be swapped without a compile error.
        super(bindingComponent, view, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // -1L starts fully dirty; invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayoutScale) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the passed view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns whether any binding is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the dirty flags; no expressions are bound here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports every variable as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never cause a rebind.
        return false;
    }
}
