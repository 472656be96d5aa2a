/*
 * Switches between a progress bar and a tip text inside a frame layout, based on the loading flag.
 * setLoading stores the flag, sets dirty bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then gives the two views opposite visibilities. With loading
 * true the progress bar is GONE and the tip VISIBLE, and with false it is the other way round, so
 * one of the two shows after each pass.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;

import com.prinetra.university.component_live.LiveRequestCodes;

public class LiveItemImLoadingTopBindingImpl extends LiveItemImLoadingTopBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar progressView;
    @androidx.annotation.NonNull
    private final android.widget.TextView tipView;
    // flag 0 (0x1L): loading
    // flag 1 (0x2L): null
    private long mDirtyFlags = -1L;

    public LiveItemImLoadingTopBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views are collected: the frame at 0, the progress bar at 1 and the tip text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveItemImLoadingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the flag is a plain boolean, so only setLoading or invalidateAll cause a
        // redraw.
        super(bindingComponent, root, 0
                );
        this.rootView = ((android.widget.FrameLayout) bindings[0]);
        this.rootView.setTag(null);
        this.progressView = ((android.widget.ProgressBar) bindings[1]);
        this.progressView.setTag(null);
        this.tipView = ((android.widget.TextView) bindings[2]);
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (LiveRequestCodes.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // 0x1 lies inside the 0x3 mask checked by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LiveRequestCodes.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int beanLoadingViewGONEViewVISIBLE = 0;
        int beanLoadingViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setLoading call during this
            // pass set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanLoading = loading;

        // 0x3 means the loading bit or the all-views bit; both visibilities are recomputed from
        // the same flag so they stay opposite.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(beanLoading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read beanLoading ? VISIBLE : GONE
                beanLoadingViewVISIBLEViewGONE = ((beanLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read beanLoading ? GONE : VISIBLE
                beanLoadingViewGONEViewVISIBLE = ((beanLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: loading true gives the progress bar GONE and the tip VISIBLE, while
            // false gives the progress bar VISIBLE and the tip GONE.
            this.progressView.setVisibility(beanLoadingViewGONEViewVISIBLE);
            this.tipView.setVisibility(beanLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass runs with loading still false, so the progress bar shows and the
                // tip is hidden until setLoading(true).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never need handling here.
        return false;
    }
}
