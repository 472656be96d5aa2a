/*
 * Connects the time_grade dialog's back image and title text to one ClickCallback. The constructor
 * maps four views into an array, passes three of them to the parent, clears tags on the back, root
 * and title views, and calls invalidateAll. setCallback, also reached through setVariable, sets
 * dirty bit 0. executeBindings takes and clears the flags under the lock and installs one shared
 * ClickHandler on the back and title views, or null when there is no callback; tvTip gets no
 * listener. The handler forwards only clicks that its ClickDebouncer accepts, and it reports every
 * click to SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.DataBindingIds;
import com.prinetra.university.component_user.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogTimeGradeBindingImpl extends DialogTimeGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_tip is found by id into slot 3. The other views come from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_tip, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Created on the first pass with a non-null callback and reused afterwards, so the back and
     * title views share one debouncer.
     */
    private ClickHandler clickHandler;

    // bit 0: callback changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public DialogTimeGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, title at 1, back at 2 and tip at 3, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTimeGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Guarantees a first bindings pass, so both listeners are set (to null) even if no
        // callback is ever supplied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings applies the latest invalidateAll or setCallback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled, and the value is cast to ClickCallback, so a wrong type throws
        // ClassCastException. Other ids return false.
        if (DataBindingIds.brIsHomePage == variableId) {
            setCallback((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means rebind everything, and it matches the mask 3 used in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setCallback(@Nullable ClickCallback callback) {
        this.callback = callback;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a concurrent pass cannot clear it
            // unseen.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DataBindingIds.brIsHomePage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset in one locked step. Changes made afterwards stay pending for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback callback = this.callback;
        ClickHandler callbackOnClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll leaves 2 and setCallback adds 1. Any of 1, 2 or 3 masked with 3
        // is nonzero, so the listeners are recomputed.
        if ((dirtyFlags & 3) != 0) {

            if (callback != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                // Non-null callback here, so setCallback returns the handler itself.
                callbackOnClickAndroidViewViewOnClickListener = clickHandler.setCallback(callback);
            }
        }
        if ((dirtyFlags & 3) != 0) {

            this.ivBack.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            // The title is clickable alongside the back image; both report through the same
            // callback.
            this.tvTitle.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
    }

    // Forwards debounced clicks to the bound callback.
    public static class ClickHandler implements View.OnClickListener {
        private ClickCallback callback;
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public ClickHandler setCallback(ClickCallback callback) {
            this.callback = callback;
            return callback == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if(clickGuard.isValidClick(view)){
              // callback is non-null, because executeBindings installs this handler only after
              // giving it a non-null callback.
              this.callback.onClick(view);
            }
            // Reports the click even when the debouncer dropped it.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
