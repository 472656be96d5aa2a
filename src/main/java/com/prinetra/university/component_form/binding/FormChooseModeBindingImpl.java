/*
 * Binds a layout with two clickable option rows that share one click listener. That listener wraps
 * the ClickCallback model, so the tapped row passes its own view to the callback. setModel stores
 * the model, sets bit 0x1 and schedules a rebind, and executeBindings then installs or clears the
 * listener on both rows. There are no observable fields or includes, so onFieldChange always
 * returns false and mDirtyFlags alone decides whether bindings are pending. Every click goes
 * through a ClickDebouncer before it reaches the callback, and the analytics helper records every
 * click whether or not it passed.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormChooseModeBindingImpl extends SwitchFormBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are found by id. Slot 0 (the root) and slots 1 and 2 (the clickable
        // LinearLayouts) have no entry here and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_self, 3);
        sViewsWithIds.put(R.id.iv_self, 4);
        sViewsWithIds.put(R.id.tv_auto, 5);
        sViewsWithIds.put(R.id.iv_auto, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }

    // cached click listener, re-wrapped on every rebind
    private ChoiceClickListener mModelChoiceAndroidViewViewOnClickListener;

    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 means the model was set and 0x2 a full invalidate. The constructor's invalidateAll
     * turns the initial -1 into 0x2.
     */
    private long mDirtyFlags = -1L;

    public FormChooseModeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FormChooseModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[4],
                (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[7]
        );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (FormCodes.model == variableId) {
            setModel((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable ClickCallback model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when the model is null, and that null is then set as the click listener on
        // both rows below.
        ChoiceClickListener modelChoiceAndroidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback model = this.model;

        // 0x3 covers both bits. For example, after setModel(m), 0x1 & 0x3 = 1, so the listener is
        // created once and wrapped around m. Later model changes reuse the same instance and only
        // swap its callback.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                if (mModelChoiceAndroidViewViewOnClickListener == null) {
                    mModelChoiceAndroidViewViewOnClickListener = new ChoiceClickListener();
                }
                modelChoiceAndroidViewViewOnClickListener = mModelChoiceAndroidViewViewOnClickListener.wrap(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves both rows, and the callback tells them apart by the
            // view it receives.
            this.leftLayout.setOnClickListener(modelChoiceAndroidViewViewOnClickListener);
            this.rightLayout.setOnClickListener(modelChoiceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class ChoiceClickListener implements android.view.View.OnClickListener {
        private ClickCallback choice;

        /**
         * Each listener has its own debouncer, and both rows share it because they share the
         * listener.
         */
        private ClickDebouncer clickFilter = new ClickDebouncer();

        /**
         * Returns null for a null value, so a caller gets no listener rather than one with a null
         * callback.
         */
        public ChoiceClickListener wrap(ClickCallback value) {
            this.choice = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // A click the filter rejects never reaches the callback, but the tracking call after
            // it still runs.
            if (clickFilter.isValidClick(arg0)) {
                this.choice.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
