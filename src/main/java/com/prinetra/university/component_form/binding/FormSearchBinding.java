/*
 * Binds a search screen's LinearLayout root, passing fourteen views found by tag or id to the
 * parent, and wires one ClickCallback to two TextViews. setDataBean, or setVariable with
 * BR.dataBean, stores the callback, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock. For any bit in 0x3 it gives
 * tvEmpty and tvCount the same lazily created FormSearchClickListener, or null when no callback is
 * set. The listener passes clicks through a ClickDebouncer and reports each click to Sensors
 * Analytics.
 */
package com.prinetra.university.component_form.binding;

import androidx.databinding.DataBindingComponent;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormSearchBinding extends FormAutoBinding {

    /**
     * One instance is shared by tvEmpty and tvCount; it is created on the first bind with a
     * non-null callback and kept, so its debouncer state survives rebinds.
     */
    private FormSearchClickListener mClickListener;
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 4 through 15; slots 1 to 3 are tagged views in the layout and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_search, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.majorSearchEt, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.ll_content, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.provinceDropBtn, 7);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.typeDropBtn, 8);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_cj, 9);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_tip, 10);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rl_search, 11);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.ll_search, 12);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.major_history_list, 13);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 14);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.major_result_list, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootFrame;

    public FormSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Sixteen slots: the root, three tagged views and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FormSearchBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[13]
            , (com.prinetra.university.view.pulltorefresh.PullToRefreshListView) bindings[15]
            , (com.prinetra.university.view.EditTextWithDel) bindings[5]
            , (com.prinetra.university.view.DropDownBtn) bindings[7]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.prinetra.university.view.DropDownBtn) bindings[8]
            );
        // tvEmpty and tvCount are parent fields filled by the super call, so their tags can only
        // be cleared after it.
        this.tvEmpty.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slot 3 is a tagged FrameLayout that is kept here but not bound to any expression.
        this.mRootFrame = (android.widget.FrameLayout) bindings[3];
        this.mRootFrame.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means "rebind all"; the 0x3 mask below covers it.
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
        if (BR.dataBean == variableId) {
            // Any other id returns false; a value that is not a ClickCallback throws
            // ClassCastException.
            setDataBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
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
            // Snapshot-and-clear under the lock lets a concurrent setter mark a new bit and
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback dataBean = this.mDataBean;
        FormSearchClickListener dataBeanOnClickAndroidViewViewOnClickListener = null;

        // A null dataBean leaves the listener null, which clears click handling on both views
        // below.
        if ((dirtyFlags & 0x3L) != 0 && dataBean != null) {
            if (mClickListener == null) {
                mClickListener = new FormSearchClickListener();
            }
            dataBeanOnClickAndroidViewViewOnClickListener = mClickListener.setValue(dataBean);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the identical listener object, so they share one debouncer.
            this.tvEmpty.setOnClickListener(dataBeanOnClickAndroidViewViewOnClickListener);
            this.tvCount.setOnClickListener(dataBeanOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FormSearchClickListener implements android.view.View.OnClickListener{
        private ClickCallback value;
        private ClickDebouncer clickGuard;
        public FormSearchClickListener() {
            this.clickGuard = new ClickDebouncer();
        }
        public FormSearchClickListener setValue(ClickCallback value) {
            this.value = value;
            // Null in gives null out, so callers install no listener for a missing callback.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Only clicks the debouncer accepts reach the callback; the tracking call below runs
            // for rejected clicks as well.
            if (this.clickGuard.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
