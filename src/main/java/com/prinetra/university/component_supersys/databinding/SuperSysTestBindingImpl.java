/*
 * Binds one click callback to three buttons with a dirty-flag scheme. setListener stores the
 * callback, sets bit 0x1 and requests a rebind. When bit 0x1 or the full-refresh bit 0x2 is set,
 * executeBindings installs one shared debounced listener on btnOne, btnTwo and btnThree, and a
 * null callback clears the listeners on all three. The layout includes no other binding and
 * observes no fields.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_supersys.SupersysCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SuperSysTestBindingImpl extends SuperSysTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings finds all four views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private SuperSysTestBindingImpl.SuperSysTestClickListener clickListener;

    public SuperSysTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root layout, followed by slots 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SuperSysTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields; slot 3 becomes btnOne, slot 1 btnTwo and slot 2
        // btnThree.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.btnOne.setTag(null);
        this.btnTwo.setTag(null);
        // Clears the tags that mapBindings used to locate the views.
        this.btnThree.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation re-applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (SupersysCodes.LISTENER == variableId) {
            setListener((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SupersysCodes.LISTENER);
        // The bit is set under the lock before the rebind request, so the next pass sees it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        SuperSysTestBindingImpl.SuperSysTestClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        ClickCallback listener = this.listener;
        // For example, after setListener the flags hold 0x1; 0x1 & 0x3 is 1, so the buttons are
        // rebound. A value of 0 skips all the work.
        long listenerDirtyFlags = dirtyFlags & 0x3L;

        if ((listenerDirtyFlags != 0) && listener != null) {
                // The listener object is created once and reused; only its callback is replaced.
                listenerOnClickAndroidViewViewOnClickListener = clickListener;
                if (listenerOnClickAndroidViewViewOnClickListener == null) {
                    listenerOnClickAndroidViewViewOnClickListener = new SuperSysTestBindingImpl.SuperSysTestClickListener();
                    clickListener = listenerOnClickAndroidViewViewOnClickListener;
                }
                listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.setListener(listener);
        }
        // With a null callback the local listener is still null here, so all three buttons lose
        // their click listeners.
        if (listenerDirtyFlags != 0) {
            this.btnOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnTwo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnThree.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the callback when clickGuard.isValidClick accepts them, while the
     * tracking call runs for every click.
     */
    public static class SuperSysTestClickListener implements android.view.View.OnClickListener{
        private ClickCallback listener;

        public SuperSysTestClickListener setListener(ClickCallback listener) {
            this.listener = listener;
            // Returns null for a null callback so that no listener gets installed.
            return listener == null ? null : this;
        }
        private ClickDebouncer clickGuard = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

        if(clickGuard.isValidClick(view)){
            // listener is non-null here, since an instance is attached only after setListener
            // received a non-null callback.
            listener.onClick(view);
        }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty bits: 0x1 listener, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
