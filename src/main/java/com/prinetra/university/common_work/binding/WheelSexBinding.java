/*
 * Binds a sex-chooser dialog whose cancel, confirm and title views all route clicks to one
 * callback through a debounced listener. setChooser stores the callback, sets bit 0x1 and
 * schedules a rebind. executeBindings then wraps the callback and installs it on the three views
 * when bit 0x1 or the full-rebind bit 0x2 is set. The WheelView is found by id and passed to the
 * superclass untouched.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.view.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WheelSexBinding extends SexChooserDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.wheel_sex, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    // listeners
    private DebouncedClickListener mClickListener;

    public WheelSexBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WheelSexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: three TextViews from slots 1 to 3, then the
        // WheelView from slot 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (WheelView) bindings[4]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask includes 0x2, so the first pass installs listeners on all three
                // views.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only CODE_14 is handled; any other id returns false, and a value that is not a
        // ClickCallback fails its cast.
        if (RequestCodes.CODE_14 == variableId) {
            setChooser((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChooser(@androidx.annotation.Nullable ClickCallback Chooser) {
        // Bit 0x1 marks the callback as changed; notifyPropertyChanged then tells observers of
        // CODE_14.
        this.mChooser = Chooser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setChooser call made during this pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.WheelSexBinding.DebouncedClickListener chooserTvCancelAndroidStringHpSelectorCancelTvConfirmAndroidStringHpSelectorConfirmTvTitleAndroidStringAffirmSexChooserJavaLangObjectChooserOnclickAndroidViewViewChooser = null;
        com.prinetra.university.common_work.binding.ClickCallback chooser = this.mChooser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null callback leaves the listener null, which removes click handling from all
                // three views below.
                if (chooser != null) {
                    chooserTvCancelAndroidStringHpSelectorCancelTvConfirmAndroidStringHpSelectorConfirmTvTitleAndroidStringAffirmSexChooserJavaLangObjectChooserOnclickAndroidViewViewChooser = (((mClickListener == null) ? (mClickListener = new DebouncedClickListener()) : mClickListener).wrap(chooser));
                }
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves all three views, so the callback tells them apart only
            // by the View it receives.
            this.tvCancel.setOnClickListener(chooserTvCancelAndroidStringHpSelectorCancelTvConfirmAndroidStringHpSelectorConfirmTvTitleAndroidStringAffirmSexChooserJavaLangObjectChooserOnclickAndroidViewViewChooser);
            this.tvConfirm.setOnClickListener(chooserTvCancelAndroidStringHpSelectorCancelTvConfirmAndroidStringHpSelectorConfirmTvTitleAndroidStringAffirmSexChooserJavaLangObjectChooserOnclickAndroidViewViewChooser);
            this.tvTitle.setOnClickListener(chooserTvCancelAndroidStringHpSelectorCancelTvConfirmAndroidStringHpSelectorConfirmTvTitleAndroidStringAffirmSexChooserJavaLangObjectChooserOnclickAndroidViewViewChooser);
        }
    }
    // callback impls
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback listener;

        public com.prinetra.university.common_work.binding.WheelSexBinding.DebouncedClickListener wrap(com.prinetra.university.common_work.binding.ClickCallback listener) {
            this.listener = listener;
            // Returning null for a null callback lets the result go straight to
            // setOnClickListener.
            return listener == null ? null : this;
        }

        /**
         * The three views share this instance through the same listener, and with it this one
         * ClickDebouncer.
         */
        private ClickDebouncer throttle = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (throttle.isValidClick(view)) {
                this.listener.onClick(view);
            }
            // Tracks every click, including those the debouncer filtered out.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
