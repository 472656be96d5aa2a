/*
 * Drives the upload-image item: the flag variable switches the first image between visible and
 * gone, and the presenter becomes a debounced click listener that both images share. setFlag sets
 * bit 1, setPresenter sets bit 2 and invalidateAll sets bit 4. executeBindings applies only the
 * parts whose mask, 5 for visibility or 6 for clicks, has a pending bit. A single
 * OnClickListenerImpl is cached and pointed at the current presenter instead of being recreated on
 * each pass.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_supersys.SupersysCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UploadImgItemBindingImpl extends UploadImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout frameLayout;
    private OnClickListenerImpl listener;
    private long dirtyFlags;

    /**
     * Passes a click to the presenter only when ClickDebouncer accepts it, and reports every
     * click, accepted or not, to the Sensors Data tracker.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickCallback presenter;
        private ClickDebouncer debouncer = new ClickDebouncer();
        /**
         * Returning null for a null callback lets the caller clear the views' click listener with
         * the same expression.
         */
        public OnClickListenerImpl setValue(ClickCallback clickCallback) {
            this.presenter = clickCallback;
            return clickCallback == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // presenter is non-null here because executeBindings calls setValue only with a
            // non-null callback before attaching this listener.
            if (this.debouncer.isValidClick(view)) {
                this.presenter.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public UploadImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The flag is looked up as SupersysCodes.showImage; any id other than that and presenter
        // returns false.
        if (SupersysCodes.showImage == variableId) {
            setFlag((Boolean) variable);
        } else {
            if (SupersysCodes.presenter != variableId) {
                return false;
            }
            setPresenter((ClickCallback) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks, 5 and 6, so a full pass reapplies both the visibility
            // and the click listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.prinetra.university.component_supersys.databinding.UploadImgItemBinding
    public void setPresenter(@Nullable ClickCallback clickCallback) {
        this.presenter = clickCallback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(SupersysCodes.presenter);
        super.requestRebind();
    }

    @Override // com.prinetra.university.component_supersys.databinding.UploadImgItemBinding
    public void setFlag(@Nullable Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(SupersysCodes.showImage);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnClickListenerImpl onClickListenerImpl = null;
        Boolean bool = this.flag;
        ClickCallback clickCallback = this.presenter;
        int visibility = 0;
        // Example: a null flag unboxes to false, so visibility becomes 8 (View.GONE); with TRUE it
        // stays 0 (View.VISIBLE).
        if ((flags & 5) != 0) {
            boolean visible = ViewDataBinding.safeUnbox(bool);
            if ((flags & 5) != 0) {
                flags |= visible ? 16L : 8L;
            }
            if (!visible) {
                visibility = 8;
            }
        }
        // When presenter is null the cached listener is left untouched, and null is attached
        // below, which removes any click handling.
        if ((flags & 6) != 0 && clickCallback != null) {
            OnClickListenerImpl cachedListener = this.listener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                this.listener = cachedListener;
            }
            onClickListenerImpl = cachedListener.setValue(clickCallback);
        }
        if ((flags & 6) != 0) {
            // Both images share one listener, so the presenter must tell them apart by the view it
            // receives.
            this.firstImage.setOnClickListener(onClickListenerImpl);
            this.secondImage.setOnClickListener(onClickListenerImpl);
        }
        if ((flags & 5) != 0) {
            // Only firstImage follows the flag; this method never changes secondImage's
            // visibility.
            this.firstImage.setVisibility(visibility);
        }
    }

    private UploadImgItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes firstImage and slot 1 becomes secondImage; swapping them would change
        // which image the flag hides.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        // invalidateAll replaces this at once and leaves only bit 4.
        this.dirtyFlags = -1L;
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
