/*
 * Binds a text row inside a frame: the label string goes to mTitleView, and the click callback,
 * wrapped in a debounced listener, goes on the root frame. Setters store the value, set a dirty
 * bit and schedule a rebind. executeBindings then applies only the parts whose bits are set. Bit
 * 0x1 is the label, 0x2 the callback and 0x4 the full rebind requested by invalidateAll.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClickableTextBinding extends PopupImOperateBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRootFrame;
    @androidx.annotation.NonNull
    private final TextView mTitleView;
    // listeners
    private DebouncedClickListener mClickListener;

    public ClickableTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, so this class keeps its own references to the root frame
        // and the text view.
        super(bindingComponent, root, 0
            );
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; both masks in executeBindings include 0x4, so the
                // first pass sets both the text and the listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The label arrives under CODE_165 and the callback under CODE_14; any other id changes
        // nothing and returns false, and a wrongly typed value fails its cast.
        if (RequestCodes.CODE_165 == variableId) {
            setLabel((String) variable);
        }
        else if (RequestCodes.CODE_14 == variableId) {
            setMenuItem((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuItem(@androidx.annotation.Nullable ClickCallback MenuItem) {
        // Stored in menuItem, which executeBindings reads into the local chooser.
        this.menuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setLabel(@androidx.annotation.Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by concurrent setters for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        com.prinetra.university.common_work.binding.ClickableTextBinding.DebouncedClickListener chooserMRootFrameAndroidViewViewOnClickAndroidViewViewChooser = null;
        com.prinetra.university.common_work.binding.ClickCallback chooser = this.menuItem;
        // The label is applied when 0x1 or 0x4 is set, the listener when 0x2 or 0x4 is set.
        // Example: after only setLabel, dirtyFlags is 0x1, so the 0x5 mask is nonzero and the 0x6
        // mask is zero: the text updates and the listener stays as it was.
        long dirtyFlagsRootFrame = dirtyFlags & 0x5L;
        long dirtyFlagsChooserMRootFrameAndroidViewViewOnClickAndroidViewViewChooser = dirtyFlags & 0x6L;

        if (dirtyFlagsChooserMRootFrameAndroidViewViewOnClickAndroidViewViewChooser != 0) {



            // A null menuItem leaves the listener null, so the frame loses its click handler
            // below.
            if (chooser != null) {
                chooserMRootFrameAndroidViewViewOnClickAndroidViewViewChooser = (((mClickListener == null) ? (mClickListener = new DebouncedClickListener()) : mClickListener).wrap(chooser));
            }
        }

        if (dirtyFlagsChooserMRootFrameAndroidViewViewOnClickAndroidViewViewChooser != 0) {

            this.mRootFrame.setOnClickListener(chooserMRootFrameAndroidViewViewOnClickAndroidViewViewChooser);
        }
        if (dirtyFlagsRootFrame != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, label);
        }
    }
    // callback impls
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback listener;

        /**
         * Returning null for a null callback lets the result go straight to setOnClickListener.
         */
        public com.prinetra.university.common_work.binding.ClickableTextBinding.DebouncedClickListener wrap(com.prinetra.university.common_work.binding.ClickCallback listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        private ClickDebouncer throttle = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (throttle.isValidClick(view)) {
                this.listener.onClick(view);
            }
            // Runs whether or not the debouncer accepted the click, so rejected clicks are tracked
            // too.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
