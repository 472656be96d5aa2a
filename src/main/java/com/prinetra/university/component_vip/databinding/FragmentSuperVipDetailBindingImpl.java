/*
 * Implements the super VIP detail binding by keeping a bit set of pending changes and applying
 * them in executeBindings. Each setter stores a variable, sets its bit under the object lock and
 * requests a rebind. executeBindings then snapshots and clears the bits, attaches one shared click
 * listener built from the ClickCallback to six views, and pushes the TitleCommonBean into the
 * included title bar binding, which it always executes last. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each extended to cover the included binding as well.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentSuperVipDetailBindingImpl extends FragmentSuperVipDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirty-two binding slots. Slot 0, the root, includes title_bar_bind, whose
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {7}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // Views found by id take slots 8 to 31. Slots 1 to 6 hold the six views that receive click
        // listeners, and they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.appbarLayout, 8);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.expertNameTv, 9);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.experienceTv, 10);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tjTv, 11);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.hotTv, 12);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.scoreTv, 13);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.expertIv, 14);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.designationTv, 15);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.labelRv, 16);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.servicePersonNumTv, 17);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.favorableRatingTv, 18);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.remainNumTv, 19);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_background, 20);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.backgroundTv, 21);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_tjReason, 22);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tjReasonTv, 23);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_serviceNum, 24);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.serviceNumTv, 25);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.rv_serviceNum, 26);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_deliver_result, 27);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_deliver_result, 28);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_detail, 29);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_open, 30);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_copy, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl expertClickListener;

    public FragmentSuperVipDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 32-element array indexed by the
        // slot numbers above. The private constructor then casts each slot to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSuperVipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the title bar binding is observed as local
        // field 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapping is done, the tags on the bound views and on the root are cleared.
        // setRootTag then stores this binding on the root so ViewDataBinding.getBinding can find
        // it.
        this.actionTv.setTag(null);
        this.ivClose.setTag(null);
        this.layoutClickable.setTag(null);
        this.layoutRoot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomTv.setTag(null);
        this.bottomTv2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the initial state is applied even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is the full-refresh bit. Both masks in
                // executeBindings include it, so every section is reapplied.
                mDirtyFlags = 0x8L;
        }
        // The included binding has its own flags and must be invalidated separately.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, since executeBindings runs it.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The clickCallback id routes to setExpertBean. An id matching neither variable leaves
        // everything untouched and returns false.
        if (com.prinetra.university.component_vip.VipCodes.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (com.prinetra.university.component_vip.VipCodes.clickCallback == variableId) {
            setExpertBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        // The field is written before the dirty bit, so executeBindings, which reads the field
        // after taking the bits, sees this value.
        this.titleBean = TitleBean;
        synchronized(this) {
            // Sets bit 0x2 only. It is tested by the 0xa mask, so a title change does not touch
            // the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_vip.VipCodes.titleBean);
        super.requestRebind();
    }
    @Override
    public void setExpertBean(@Nullable com.prinetra.university.common_work.binding.ClickCallback ExpertBean) {
        this.expertBean = ExpertBean;
        synchronized(this) {
            // Sets bit 0x4, which is tested by the 0xc mask. For example, flags of 0x4 give 0x4 &
            // 0xc = 0x4, so the listeners are rebound, and 0x4 & 0xa = 0, so the title bar is left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_vip.VipCodes.clickCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding IncludedTitleBar, int fieldId) {
        // Only a change reported with the VipCodes.all field id marks bit 0x1, and other field ids
        // are ignored. Returning true lets the base class schedule a rebind.
        if (fieldId == com.prinetra.university.component_vip.VipCodes.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setter that runs during
            // execution therefore sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        OnClickListenerImpl expertBeanOnClickAndroidViewViewOnClickListener = null;
        com.prinetra.university.common_work.binding.ClickCallback expertBean = this.expertBean;

        if ((dirtyFlags & 0xcL) != 0) {
                // The same listener instance is reused across rebinds, with only its callback
                // swapped. A null expertBean leaves the local listener null.
                if (expertBean != null) {
                    // read expertBean::onClick
                    expertBeanOnClickAndroidViewViewOnClickListener = (((expertClickListener == null) ? (expertClickListener = new OnClickListenerImpl()) : expertClickListener).setListener(expertBean));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All six views get the same listener object, and a null value clears their listeners.
            this.actionTv.setOnClickListener(expertBeanOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(expertBeanOnClickAndroidViewViewOnClickListener);
            this.layoutClickable.setOnClickListener(expertBeanOnClickAndroidViewViewOnClickListener);
            this.layoutRoot.setOnClickListener(expertBeanOnClickAndroidViewViewOnClickListener);
            this.bottomTv.setOnClickListener(expertBeanOnClickAndroidViewViewOnClickListener);
            this.bottomTv2.setOnClickListener(expertBeanOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedTitleBar.setTitleCommonBean(titleBean);
        }
        // Runs the title bar's pending bindings on every pass, whichever bits were set, after its
        // bean has been updated above.
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as this
        // binding.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback value;
        private ClickDebouncer clickGuard = new ClickDebouncer();
        /**
         * Returns null for a null callback, so the result can be passed straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setListener(com.prinetra.university.common_work.binding.ClickCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            // The callback runs only when the debouncer accepts the click. The analytics tracking
            // call below runs for every click, accepted or not.
            if (this.clickGuard.isValidClick(arg0)){
                value.onClick(arg0);}
           com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitleBar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): expertBean
        flag 3 (0x8L): null
    flag mapping end*/
}
