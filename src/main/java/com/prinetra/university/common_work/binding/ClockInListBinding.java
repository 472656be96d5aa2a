/*
 * Binds the clock-in list layout's views to the fields of the parent binding. The static table
 * maps view ids to array slots, and mapBindings fills a 12-slot array from the inflated tree. The
 * private constructor then hands slots 1 to 11 to the superclass and keeps slot 0 as the root. No
 * layout expressions or variables are bound, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ClockInListBinding extends FindFragmentClockinLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must match a cast in the private constructor. Slot 0 is not listed
        // and is read there as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_clock_in, 1);
        sViewsWithIds.put(R.id.sort, 2);
        sViewsWithIds.put(R.id.refresh_view, 3);
        sViewsWithIds.put(R.id.clock_in_list, 4);
        sViewsWithIds.put(R.id.error_my, 5);
        sViewsWithIds.put(R.id.error_img2, 6);
        sViewsWithIds.put(R.id.error_tip2, 7);
        sViewsWithIds.put(R.id.error_sort, 8);
        sViewsWithIds.put(R.id.error_img1, 9);
        sViewsWithIds.put(R.id.error_tip1, 10);
        sViewsWithIds.put(R.id.error_to_create, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ClockInListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 is the size of the bindings array: slot 0 plus the eleven ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    private ClockInListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in its own order, not in slot order. For example, slot 4
        // (the list RecyclerView) goes first and slot 2 is passed last. 0 is the count of observed
        // local fields.
        super(bindingComponent, view, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (HTSmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // -1L marks every bit dirty until invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the given view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, which only resets the flag.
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
        // The value is ignored and nothing is stored, so no rebind is scheduled by this call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }
}
