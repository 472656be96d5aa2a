/*
 * Maps the choose dialog's views and puts one click listener on both the close and submit buttons.
 * setClickHandler stores the callback, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings wraps the current handler in a reused ClickForwarder and sets it on
 * both buttons, or sets null when no handler is present. The forwarder calls the handler only for
 * clicks its ClickDebouncer accepts and reports each click to the Sensors Data tracker.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipOpenChooseRaiseBindingImpl extends VipOpenChooseRaiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives fixed slots 3 to 10 to views found by id; slots 0 to 2 hold the root, closeButton
        // and submitButton, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 3);
        sViewsWithIds.put(R.id.tv_select_price, 4);
        sViewsWithIds.put(R.id.tv_select_grade, 5);
        sViewsWithIds.put(R.id.tv_select_valid, 6);
        sViewsWithIds.put(R.id.payGroup, 7);
        sViewsWithIds.put(R.id.level3, 8);
        sViewsWithIds.put(R.id.level2, 9);
        sViewsWithIds.put(R.id.level1, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first pass that has a non-null handler and reused after that, so its
     * debouncer state survives a change of handler.
     */
    private ClickForwarder clickForwarder;

    private long dirtyFlags = -1L;
    public VipOpenChooseRaiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, enough for the highest entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VipOpenChooseRaiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example level1Button is slot 10 and
        // level3Button slot 8, as the id table assigns.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Forces a first pass; if no handler has been set, that pass sets both buttons' listeners
        // to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x2 alone already makes the next pass rewrite
            // both listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler is not an observable, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VipCodes.CLICK_HANDLER == variableId) {
            // Throws ClassCastException when a non-null value of another type is passed under this
            // id.
            setClickHandler((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            // Other ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.CLICK_HANDLER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed in one locked step, so a setter call during this pass sets fresh
            // bits instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback clickHandler = this.clickHandler;
        VipOpenChooseRaiseBindingImpl.ClickForwarder clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: flags 0x1 after setClickHandler or 0x2 after invalidateAll both give a nonzero
        // result with 0x3, so both listeners are set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the local listener null, which removes the listeners from both
            // buttons below.
            if (clickHandler != null) {
                    if (clickForwarder == null) {
                        clickHandlerOnClickAndroidViewViewOnClickListener = new VipOpenChooseRaiseBindingImpl.ClickForwarder();
                        clickForwarder = clickHandlerOnClickAndroidViewViewOnClickListener;
                    } else {
                        clickHandlerOnClickAndroidViewViewOnClickListener = clickForwarder;
                    }
                    // The returned forwarder is never null here, because the null return happens
                    // only for a null handler, which this branch rules out.
                    clickHandlerOnClickAndroidViewViewOnClickListener = clickHandlerOnClickAndroidViewViewOnClickListener.setClickHandler(clickHandler);

            }

            // Both buttons share one forwarder, so one debouncer judges clicks on either button.
            this.closeButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // Forwards clicks to the bound handler, skipping clicks rejected by the debouncer
    public static class ClickForwarder implements android.view.View.OnClickListener {
        /**
         * Replaced on each pass that has a handler; the forwarder is set on the buttons only with
         * a non-null handler.
         */
        private ClickCallback clickHandler;
        private ClickDebouncer clickFilter = new ClickDebouncer();

        public ClickForwarder setClickHandler(ClickCallback clickHandler) {
            this.clickHandler = clickHandler;
            if (this.clickHandler == null) {
                // Returning null lets a caller install no listener when there is no handler.
                return null;
            }
            return this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // A click the debouncer rejects skips the callback.
            if (clickFilter.isValidClick(arg0)) {
                clickHandler.onClick(arg0);
            }
            // Tracking runs for every click, whether or not the debouncer let it through.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
