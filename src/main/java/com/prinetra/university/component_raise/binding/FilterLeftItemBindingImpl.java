/*
 * Concrete binding for raise_item_filter_left with no variables, so its dirty flags only record
 * whether the first pass is still outstanding. The public constructor asks mapBindings for two
 * slots: slot 0 is the root FrameLayout and slot 1 is the view with id tv_item_name, which becomes
 * label. The private constructor wires these, tags the root and calls invalidateAll, which
 * schedules a single executeBindings that only clears the flags.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public class FilterLeftItemBindingImpl extends FilterLeftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;static {
    sViewsWithIds = new SparseIntArray();
    // tv_item_name goes to slot 1; the count of 2 given to mapBindings must stay one above the
    // highest slot used.
    sViewsWithIds.put(R.id.tv_item_name, 1);}
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, so
     * hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FilterLeftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FilterLeftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0]; 
        // Clears the tag the layout placed on the root before setRootTag records this binding on
        // it.
        this.rootLayout.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
