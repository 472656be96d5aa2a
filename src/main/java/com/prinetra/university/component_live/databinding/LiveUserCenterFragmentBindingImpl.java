/*
 * Concrete binding for the user center layout: it fills the avatar, nickname and signature from
 * the current user's profile and attaches one click listener to three RelativeLayout rows. Setting
 * the click handler sets a dirty bit and requests a rebind. executeBindings then takes the bits
 * and rewires the listeners, while the profile views are refreshed only on a full invalidation.
 * The shared listener filters clicks through a debouncer before calling the handler.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveUserCenterFragmentBindingImpl extends LiveUserCenterFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three text views have ids but no binding expressions. Together with the seven
        // tagged views (the root plus six others), they make up the ten slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_collect, 7);
        sViewsWithIds.put(R.id.tv_attention, 8);
        sViewsWithIds.put(R.id.tv_study, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private UserCenterClickListener mOnClickListener;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public LiveUserCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because this layout includes no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveUserCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing in this layout is observed, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collectLayout.setTag(null);
        this.attentionLayout.setTag(null);
        this.studyLayout.setTag(null);
        this.signatureText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // The first pass runs with only the invalidateAll bit set, which both wires the listeners
        // and loads the profile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending click handler bit, since 0x4 on its own
                // already selects every group in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the title bean and click listener ids are accepted, and the click listener id maps
        // to setClickHandler.
        boolean variableSet = true;
        if (LiveRequestCodes.TITLE_BEAN == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (LiveRequestCodes.CLICK_LISTENER == variableId) {
            setClickHandler((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.titleBean = TitleBean;
    }
    @Override
    public void setClickHandler(@Nullable com.prinetra.university.common_work.binding.ClickCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        // Bit 0x2 plus the rebind request makes the next executeBindings pass rewire all three row
        // listeners.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a handler set during this
        // pass gets its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback clickHandler = this.clickHandler;
        UserCenterClickListener androidViewViewOnClickListenerImpl = null;

        // Mask 0x6 is the click handler bit or invalidateAll. A null handler leaves the local
        // listener null, which clears the listeners on the three rows below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::onClick
                    androidViewViewOnClickListenerImpl = (((mOnClickListener == null) ? (mOnClickListener = new UserCenterClickListener()) : mOnClickListener).setListener(clickHandler));
                }
        }
        // Profile values are read from the UserInstance singleton only under the invalidateAll
        // bit. A changed profile therefore shows only after invalidateAll is called again;
        // setClickHandler alone does not refresh these views.
        if ((dirtyFlags & 0x4L) != 0) {



                // The avatar is bound with 0 as the default image argument.
                com.prinetra.university.common_work.util.BindingAdapters.bindCircleImage(this.avatarImage, com.prinetra.university.common_work.userinfo.UserInstance.getInstance().getProfile().getAllHead(), 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, com.prinetra.university.common_work.userinfo.UserInstance.getInstance().getProfile().getSignature());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, com.prinetra.university.common_work.userinfo.UserInstance.getInstance().getProfile().getNickname());
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener instance serves all three rows, so its clickGuard state is shared
                // among them, and the handler tells the rows apart by the view it receives.
                this.collectLayout.setOnClickListener(androidViewViewOnClickListenerImpl);
                this.attentionLayout.setOnClickListener(androidViewViewOnClickListenerImpl);
                this.studyLayout.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class UserCenterClickListener implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback value;
        private com.prinetra.library_ui_optimize.ClickDebouncer clickGuard =  new com.prinetra.library_ui_optimize.ClickDebouncer();
        /**
         * Returning null for a null callback lets the caller pass the result straight to
         * setOnClickListener.
         */
        public UserCenterClickListener setListener(com.prinetra.university.common_work.binding.ClickCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            @SuppressWarnings("unchecked")
            com.prinetra.university.common_work.binding.ClickCallback callbackArg_0 = value;
            // the click is only forwarded when clickGuard lets it through
            if(clickGuard.isValidClick(arg0)) callbackArg_0.onClick(arg0);
            // Runs for every click, including clicks that clickGuard stops from reaching the
            // handler.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /* flag mapping
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
