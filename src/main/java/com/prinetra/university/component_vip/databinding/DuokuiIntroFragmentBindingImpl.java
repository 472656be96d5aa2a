/*
 * Wires the duokui intro layout to its presenter. The constructor maps seven views into slots,
 * passes six to the base class and keeps the root. The ClickCallback set through setPresenter or
 * setVariable becomes the click handler of both ivAction and layoutAction. Clicks go through one
 * reused DuokuiIntroClickListener, which filters them with a ClickDebouncer before calling the
 * presenter. Setters mark bits in mDirtyFlags and request a rebind; executeBindings attaches the
 * listeners later, after clearing the flags under the instance lock.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DuokuiIntroFragmentBindingImpl extends DuokuiIntroFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist. Views with ids take slots 3 to 6, while slots 0 to 2 hold the
        // root, layoutAction and ivAction, which are found through tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.iv_detail_img, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_service_hint, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created on the first pass with a non-null presenter and reused afterwards. A later presenter
     * change only swaps its target and keeps the same click guard.
     */
    private DuokuiIntroFragmentBindingImpl.DuokuiIntroClickListener clickListener;

    public DuokuiIntroFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, layoutAction and ivAction, then the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DuokuiIntroFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BGABanner) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the tag used to find this view during mapping; the root and layoutAction get the
        // same treatment below.
        this.ivAction.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutAction.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a presenter change; both pass the 0x3 mask in
                // executeBindings.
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
        // Only the PRESENTER id is accepted; any other id returns false.
        if (VipCodes.PRESENTER == variableId) {
            setPresenter((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickCallback presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.PRESENTER);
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
            mDirtyFlags = 0;
        }
        ClickCallback presenter = this.presenter;
        DuokuiIntroFragmentBindingImpl.DuokuiIntroClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        // A listener is built only when a flag is set and the presenter is non-null. For example,
        // after setPresenter(cb) the flags are 0x1 and 0x1 & 0x3 = 1, so the shared listener is
        // pointed at cb and returned.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            presenterOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new DuokuiIntroFragmentBindingImpl.DuokuiIntroClickListener()) : clickListener).setListener(presenter));
        }
        // With a null presenter the listener stays null, so both views lose their click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAction.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.layoutAction.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Forwards clicks to the presenter when the click guard lets them through
    public static class DuokuiIntroClickListener implements android.view.View.OnClickListener{
        private ClickCallback listener;
        /**
         * One guard per listener, and the listener is shared, so clicks on ivAction and
         * layoutAction pass through the same debounce state.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public DuokuiIntroFragmentBindingImpl.DuokuiIntroClickListener setListener(ClickCallback value) {
            this.listener = value;
            if (value == null) {
                return null;
            } else {
                return this;
            }
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The presenter runs only when isValidClick allows it. The tracking call below runs on
            // every click, suppressed ones included.
            if (clickGuard.isValidClick(view)){
                listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
