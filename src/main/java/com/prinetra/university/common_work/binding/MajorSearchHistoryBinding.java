/*
 * Binds a history entry row: a RelativeLayout root with one TextView, plus a ClickCallback view
 * model whose clicks go through a debounced delegate. setViewModel, or setVariable with
 * RequestCodes.CODE_14, stores the callback, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps the callback in the reused OnClickDelegate and sets it as the root's
 * click listener. When the callback is null, it clears the listener instead. invalidateAll sets
 * bit 0x2, and that bit leads to the same listener update.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MajorSearchHistoryBinding extends ItemProbUnivSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the TextView cast in the constructor.
        sViewsWithIds.put(R.id.majorSearchHistoryTv, 1);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created on first use and then reused, so its click debouncer keeps its state across rebinds.
     */
    private OnClickDelegate clickListener;
    private long mDirtyFlags;

    public MajorSearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private MajorSearchHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns whether any binding is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings covers it too, so
            // invalidation reapplies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Attaches the click callback of the view model to the root layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call made during this pass
            // sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the rest of this pass uses one value.
        ClickCallback viewModel = this.viewModel;
        OnClickDelegate viewModelHtmlCheckOnClickListener = null;
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    if (this.clickListener == null) {
                        this.clickListener = new OnClickDelegate();
                    }
                    viewModelHtmlCheckOnClickListener = clickListener.setListener(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the local stays null, so this removes any earlier click
            // listener from the root.
            this.rootLayout.setOnClickListener(viewModelHtmlCheckOnClickListener);
        }
    }

    /**
     * Forwards debounced clicks to the callback and reports them to analytics.
     */
    public static class OnClickDelegate implements android.view.View.OnClickListener{
        private ClickCallback listener;

        private ClickDebouncer clickFilter = new ClickDebouncer();

        /**
         * Returns null for a null callback so the root gets no listener; otherwise it returns
         * itself for use as the listener.
         */
        public OnClickDelegate setListener(ClickCallback value){
            this.listener = value;
            if (value == null) {
                return null;
            } else {
                return this;
            }
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Only clicks the debouncer accepts reach the callback. The analytics call below runs
            // for every click, accepted or not.
            if (clickFilter.isValidClick(arg0)) {
                this.listener.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Sets the variable value
     *
     * @param variableId the variable id as defined in the layout
     * @param variable the variable value to set
     * @return <code>true</code> if the variable is included in this layout,
     * <code>false</code> otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id leaves the binding unchanged and returns false.
            if (RequestCodes.CODE_14 == variableId) {
                setViewModel((ClickCallback) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClickCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of CODE_14 are told of the change before the rebind is queued.
        notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
