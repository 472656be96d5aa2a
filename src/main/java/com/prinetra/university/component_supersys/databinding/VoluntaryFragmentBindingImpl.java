/*
 * Turns the presenter of the voluntary fragment layout into a debounced click listener on its
 * image view; the other views are only located and exposed. setPresenter sets bit 1 and
 * invalidateAll sets bit 2. executeBindings acts when either bit is pending (mask 3), reusing one
 * cached OnClickListenerImpl that it points at the current presenter. Dirty bits are read and
 * cleared under the binding's own lock, so a setter running on another thread is picked up by the
 * next pass.
 */
package com.prinetra.university.component_supersys.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.SupersysCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VoluntaryFragmentBindingImpl extends VoluntaryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout frameLayout;
    private OnClickListenerImpl onClickListener;

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    /**
     * Follows the same pattern as the upload item: clicks that the debouncer accepts reach the
     * presenter, and every click is then reported to Sensors Data.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickCallback presenter;
        private ClickDebouncer debouncer = new ClickDebouncer();
        public OnClickListenerImpl setValue(ClickCallback clickCallback) {
            this.presenter = clickCallback;
            // Returns null for a null callback, so a null presenter can clear the click listener.
            return clickCallback == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (this.debouncer.isValidClick(view)) {
                this.presenter.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 5 are found by id, while slot 0 (the root) and slots 1 and 2 are found by
        // binding tags, six views in all.
        sparseIntArray.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.ht_smart_refresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public VoluntaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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
        // Any id other than presenter returns false, so callers can tell that the variable is not
        // part of this layout.
        if (SupersysCodes.presenter != variableId) {
            return false;
        }
        setPresenter((ClickCallback) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full pass, since the listener step tests mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the count is 0), so field changes never request a
        // rebind.
        return false;
    }

    @Override // com.prinetra.university.component_supersys.databinding.VoluntaryFragmentBinding
    public void setPresenter(@Nullable ClickCallback clickCallback) {
        this.presenter = clickCallback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(SupersysCodes.presenter);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        OnClickListenerImpl onClickListenerImpl;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickCallback clickCallback = this.presenter;
        // Example: after setPresenter(null), flags is 1, the null branch runs and imageView's
        // listener is set to null; with a presenter, the cached listener is reused instead.
        if ((flags & 3) == 0 || clickCallback == null) {
            onClickListenerImpl = null;
        } else {
            OnClickListenerImpl cachedListener = this.onClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                this.onClickListener = cachedListener;
            }
            onClickListenerImpl = cachedListener.setValue(clickCallback);
        }
        if ((flags & 3) != 0) {
            this.imageView.setOnClickListener(onClickListenerImpl);
        }
    }

    private VoluntaryFragmentBindingImpl(
            DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are cast by position (4 the refresh layout, 2 the image, 5 the list, 3 the tip
        // text), so they must match what the id map and the layout tags assign.
        super(
                bindingComponent, view, 0, (HTSmartRefreshLayout) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // The root RelativeLayout and the FrameLayout have their binding tags cleared the same way
        // as the image view's, which frees the tags after binding.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(view);
        invalidateAll();
    }
}
