/*
 * Binds a wheel dialog whose two text views share one click listener built from a ClickCallback.
 * setClickHandler stores the callback, marks bit 0 and requests a rebind. executeBindings then
 * wraps the callback in the nested ClickHandler and installs it on both text views, or installs
 * null when the callback is null. ClickHandler forwards a click only when its ClickDebouncer
 * accepts it, and passes every click to SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WheelDialogBinding extends WheelChooserDialogBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the wheel has an id entry (slot 3). The two text views fill slots 1 and 2, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.wheel, 3);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Stays null until executeBindings first sees a non-null callback. From then on it is the only
     * listener object this binding installs.
     */
    private com.prinetra.university.common_work.binding.WheelDialogBinding.ClickHandler clickHandler2;

    public WheelDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WheelDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.prinetra.university.view.WheelView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (RequestCodes.CODE_14 == variableId) {
            // A value that is not a ClickCallback makes this cast throw ClassCastException. Other
            // ids return false and change nothing.
            setClickHandler((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 drops a pending bit 0, which is harmless because both bits lead
                // to the same work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable ClickCallback clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a callback set during this pass
            // gets a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        ClickCallback clickHandler = this.mClickHandler;
        com.prinetra.university.common_work.binding.WheelDialogBinding.ClickHandler clickHandlerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null callback the listener stays null, and both views lose their click
                // listener below.
                if (clickHandler != null) {
                    // reuse one listener instance, pointed at the current callback
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((clickHandler2 == null) ? (clickHandler2 = new com.prinetra.university.common_work.binding.WheelDialogBinding.ClickHandler()) : clickHandler2).withListener(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same object, so a click on either runs the same callback and
            // goes through the same ClickDebouncer instance.
            this.textLeft.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.textRight.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class ClickHandler implements android.view.View.OnClickListener{
        private ClickCallback listener;
        /**
         * Belongs to the handler, not the callback. Because the handler is reused, the debouncer's
         * state carries over when the callback changes.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public ClickHandler withListener(ClickCallback listener) {
            this.listener = listener;
            // Returning null for a null listener lets the result be installed directly to clear
            // the click listener.
            return listener == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The callback runs only if the debouncer accepts the click. The tracking call after
            // it runs on every click, accepted or not.
            if (clickGuard.isValidClick(arg0)) this.listener.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag: bit 0 clickHandler changed, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
