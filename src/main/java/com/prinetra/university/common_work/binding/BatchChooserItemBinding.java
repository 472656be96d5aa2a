/*
 * Binds a batch chooser row and wires a ClickCallback onto its root layout through a debounced
 * click listener. setMenuItem stores the callback and sets dirty bit 0x1, then requests a rebind.
 * executeBindings copies and clears the dirty bits under the object lock, then attaches or clears
 * the listener. One listener instance is reused across rebinds with only its handler swapped, and
 * it passes each click on only when ClickDebouncer accepts it.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BatchChooserItemBinding extends CommonItemBatchChooserBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the four
     * ids take slots 1 to 4 and the array size passed below is 5.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_batch_name, 1);
        viewIds.put(R.id.tv_batch_desc, 2);
        viewIds.put(R.id.checkBox, 3);
        viewIds.put(R.id.tv_line, 4);
    }
    private DebouncedClickListener clickListener;

    public BatchChooserItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns the views by slot; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private BatchChooserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the tag that mapBindings matched on the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 and schedules a pass, so the click listener state is applied once
        // even if no item is ever set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock means a setter that runs during this pass adds
            // its bit to a fresh value and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback menuItemJavaLangObject = menuItem;
        DebouncedClickListener oldMenuItemClickListener = null;

        // Mask 3 covers bit 0x1 (item set) and bit 0x2 (invalidateAll). For example, after only
        // setMenuItem the flags are 0x1, 0x1 & 3 = 1, and the listener is rebuilt.
        if ((dirtyFlags & 3) != 0) {
            // With a null item the local listener stays null, so the setOnClickListener call below
            // removes any listener from the row.
            if (menuItemJavaLangObject != null) {
                if (clickListener == null) {
                    clickListener = new DebouncedClickListener();
                }
                // withHandler returns the same instance for a non-null handler, so the view keeps
                // one listener object across rebinds.
                oldMenuItemClickListener = clickListener.withHandler(menuItemJavaLangObject);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.rootLayout.setOnClickListener(oldMenuItemClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only CODE_14 is accepted; any other id returns false so the caller can tell the variable
        // was not set here.
        if (RequestCodes.CODE_14 == variableId) {
            setMenuItem((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits set by earlier setters are replaced by the
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setMenuItem(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback MenuItem) {
        this.menuItem = MenuItem;
        synchronized (this) {
            // ORing keeps pending bits: a pending invalidateAll (0x2) plus a new item (0x1) gives
            // 0x3, and both are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }

    // Forwards a click to the handler only when the click filter lets it through.
    public static class DebouncedClickListener implements android.view.View.OnClickListener {
        private ClickDebouncer clickFilter = new ClickDebouncer();
        public DebouncedClickListener withHandler(com.prinetra.university.common_work.binding.ClickCallback handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // to clear the listener.
            return handler == null ? null : this;
        }

        private com.prinetra.university.common_work.binding.ClickCallback handler;
        @Override
        @SensorsDataInstrumented
        public void onClick(View view0) {
            // If the filter rejects the click the handler is skipped, but the tracking call below
            // still runs for every click.
            if (clickFilter.isValidClick(view0)) {
                handler.onClick(view0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
