/*
 * Concrete binding that wires the bound ClickCallback to the root FrameLayout through a reusable
 * throttled listener. setItem stores the callback, sets dirty bit 0x1, notifies listeners and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the
 * flags and clears them, then, if either bit is set, attaches the listener to the root or clears
 * it.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_univ.IntCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PkDeleteUnivBindingImpl extends PkDeleteUnivBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind that has a non-null item and kept afterwards, so its debouncer
     * state survives later rebinds.
     */
    private ThrottledClickListener clickListener;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation; the value starts as all
     * ones.
     */
    private long mDirtyFlags = -1L;

    public PkDeleteUnivBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PkDeleteUnivBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        return mDirtyFlags != 0;
        }
    }

    /**
     * Only the ITEM id is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (IntCodes.ITEM == variableId) {
            setItem((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; the value 2 still falls within the 0x3 mask that the bind
            // pass checks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is set before the flag, so the next bind pass reads the new callback.
     */
    @Override
    public void setItem(@androidx.annotation.Nullable ClickCallback item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntCodes.ITEM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a setItem that arrives during
        // the bind raises a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback item = this.item;
        ThrottledClickListener itemClickListener = null;
        if((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the listener null, which removes the root's click handler. For
            // example, setItem(null) sets 0x1, the mask test passes, and setOnClickListener(null)
            // runs.
            if (item != null) {
            ThrottledClickListener temp = clickListener;
            if(clickListener == null) {
                temp = new ThrottledClickListener();
            }
                clickListener = temp;
                itemClickListener = clickListener.bindItem(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setOnClickListener(itemClickListener);
        }
    }

    // Forwards clicks to the bound item, dropping those rejected by the debouncer.
    public static class ThrottledClickListener implements android.view.View.OnClickListener {
        private ClickCallback item;

        private ClickDebouncer clickGuard = new ClickDebouncer();
        /**
         * The callback runs only when the debouncer accepts the click, but the
         * SensorsDataAutoTrackHelper call runs for every click, including rejected ones.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View view)  { if (clickGuard.isValidClick(view)) {  item.onClick(view);     }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        /**
         * Returns null for a null item, so the caller can clear the view's listener with the
         * result directly.
         */
        public ThrottledClickListener bindItem(ClickCallback item) { 
            this.item = item;
            return this.item == null ? null : this;     }
    }
}
