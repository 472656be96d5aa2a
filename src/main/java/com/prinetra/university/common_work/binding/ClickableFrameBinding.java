/*
 * Binds a layout whose root FrameLayout acts as a clickable frame and routes its clicks to a
 * ClickCallback passed in as the item variable. setItem stores the callback, sets dirty bit 1 and
 * requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock. When either bit is set, it installs the DebouncedClickListener on the root. That
 * listener is created once per binding and reused, so only its handler changes from item to item.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClickableFrameBinding extends CommonDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily in executeBindings and kept for the binding's lifetime; each new item only
     * swaps its handler.
     */
    private DebouncedClickListener mItemOnClickListenerAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a changed item and bit 2 a full invalidation. The constructor sets -1 before
     * invalidateAll narrows it.
     */
    private long dirtyFlags;

    public ClickableFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the variable id RequestCodes.CODE_14 is recognised; any other id returns false so
        // the caller can tell it was not applied.
        if (RequestCodes.CODE_14 == variableId) {
            setItem((ClickCallback) variable);
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, but bit 2 alone still passes the
            // mask-3 check in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ClickCallback item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending invalidation, so flags of 2 become 3 rather than 1.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setItem that arrives during the
        // pass marks a fresh change instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickCallback item = this.item;
        com.prinetra.university.common_work.binding.ClickableFrameBinding.DebouncedClickListener javaLangObjectNullItemC = null;

        // Mask 3 covers bit 1 (item changed) and bit 2 (invalidateAll), so either one triggers the
        // listener update.
        if ((dirtyFlags & 3) != 0) {
            // With a null item the local stays null, and the root's click listener is cleared
            // below.
            if (item != null) {
                if (mItemOnClickListenerAndroidViewViewOnClickListener == null) {
                    mItemOnClickListenerAndroidViewViewOnClickListener = new ClickableFrameBinding.DebouncedClickListener();
                }
                javaLangObjectNullItemC = mItemOnClickListenerAndroidViewViewOnClickListener.withHandler(item);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Passing null removes any earlier listener, so a frame without an item stops reacting
            // to clicks.
            this.root.setOnClickListener(javaLangObjectNullItemC);
        }
    }
    // Listener Stub Implementations

    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        /**
         * isValidClick decides for each click whether the handler runs. Its state lives with this
         * listener, not with the current item.
         */
        private ClickDebouncer debouncer = new ClickDebouncer();
        private ClickCallback handler;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public DebouncedClickListener withHandler(ClickCallback handler) {
            this.handler = handler;
            //如果传入的value是空的，则Debounced也返回空
            return handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // A click the debouncer rejects skips the handler but is still reported to the
            // auto-track helper on the next line.
            if (debouncer.isValidClick(v)) {
                handler.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private ClickableFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]
        );
        // -1 marks all bits dirty until invalidateAll narrows it to 2 and the first pass runs.
        this.dirtyFlags = -1;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
