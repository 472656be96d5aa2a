/*
 * Connects three views of the comfirm_kq dialog (back, cancel and confirm) to a single
 * ClickCallback. Construction maps the five views into an array, passes four of them to the
 * parent, clears their tags and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * setCallback, reached directly or through setVariable, sets bit 0. executeBindings reads and
 * clears the flags under the lock, then points all three views at one shared ClickHandler, or at
 * null when no callback is set. The handler passes a click on only if the ClickDebouncer accepts
 * it, and it reports every click to SensorsDataAutoTrackHelper.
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

public class DialogComfirmKqBindingImpl extends DialogComfirmKqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_kf is located by its id and stored in slot 4 of the mapped array. The remaining slots
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_kf, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Created on the first pass that has a non-null callback, then reused. Its debouncer state
     * therefore carries across later callback changes.
     */
    private ClickHandler clickHandler;

    // bit 0: callback changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public DialogComfirmKqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: root at 0, confirm at 1, cancel at 2, back at 3 and tvKf at 4,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogComfirmKqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Guarantees a first executeBindings pass even if setCallback is never called, so the
        // listeners start out explicitly null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidateAll or setCallback whose effect has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and its value is cast to ClickCallback, so any other type
        // throws ClassCastException. Any other id returns false, telling the caller the value was
        // ignored.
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
            // 2 is the rebind-everything bit. executeBindings tests the mask 3, so this bit alone
            // reapplies the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change is ever
        // reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setCallback(@Nullable ClickCallback callback) {
        this.callback = callback;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass stays pending for the next one.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DataBindingIds.brIsHomePage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step. A setCallback that arrives afterwards
        // sets bit 1 again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback callback = this.callback;
        ClickHandler callbackOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll dirtyFlags is 2 and 2 & 3 = 2; after setCallback alone it
        // is 1 and 1 & 3 = 1. Either way the listeners are recomputed.
        if ((dirtyFlags & 3) != 0) {

            // When the callback is null the listener stays null, so the three views are left with
            // no click listener.
            if (callback != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                callbackOnClickAndroidViewViewOnClickListener = clickHandler.setCallback(callback);
            }
        }
        if ((dirtyFlags & 3) != 0) {

            this.ivBack.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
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
              // callback is non-null here, because executeBindings installs this handler only
              // after passing it a non-null callback.
              this.callback.onClick(view);
            }
            // Runs even when the debouncer rejects the click, so every tap is reported to
            // analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
