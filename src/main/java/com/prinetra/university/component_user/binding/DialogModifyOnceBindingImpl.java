/*
 * Connects the modify_once dialog's back image and its two RelativeLayout rows to one
 * ClickCallback. The constructor maps five views into an array, hands four of them to the parent,
 * clears their tags and calls invalidateAll to force a first pass. setCallback, also reached
 * through setVariable, sets dirty bit 0. executeBindings then takes and clears the flags under the
 * lock and installs one shared ClickHandler on all three views, or null when the callback is null.
 * The handler forwards only clicks that its ClickDebouncer accepts, and it reports every click to
 * SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class DialogModifyOnceBindingImpl extends DialogModifyOnceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_price carries no binding and is found by id into slot 4. The other slots come from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Created lazily and reused across passes, so one debouncer guards all three views.
     */
    private ClickHandler clickHandler;

    // bit 0: callback changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public DialogModifyOnceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array layout: root at 0, layoutFirst at 1, layoutSecond at 2, back at 3 and tvPrice at
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogModifyOnceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures that executeBindings runs at least once, so the listeners are set to null before
        // any callback arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while an invalidateAll or setCallback has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled, and its value is cast to ClickCallback. Every other id returns
        // false.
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
            // Bit 1 is enough to reapply the listeners, because executeBindings checks the mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setCallback(@Nullable ClickCallback callback) {
        this.callback = callback;
        synchronized(this) {
            // Guarded by the same lock as the read-and-clear in executeBindings, so the flag
            // cannot be lost between them.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DataBindingIds.brIsHomePage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this step mDirtyFlags is 0 and hasPendingBindings returns false until the next
        // change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback callback = this.callback;
        ClickHandler callbackOnClickAndroidViewViewOnClickListener = null;

        // Example: dirtyFlags 1 (callback changed) or 2 (invalidateAll) both give a nonzero result
        // against mask 3, so the listeners are recomputed.
        if ((dirtyFlags & 3) != 0) {

            if (callback != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                // Returns the same handler instance whenever the callback is non-null, so all
                // three views share it.
                callbackOnClickAndroidViewViewOnClickListener = clickHandler.setCallback(callback);
            }
        }
        if ((dirtyFlags & 3) != 0) {

            this.ivBack.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.layoutFirst.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.layoutSecond.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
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
              // Non-null here, because the handler is only ever given a non-null callback before
              // it is installed.
              this.callback.onClick(view);
            }
            // Called whether or not the debouncer accepted the click.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
