/*
 * Binds an item layout to a VipIsOpenedItemBean and a ClickCallback. It fills a status icon, two
 * texts and a click target on the root. Each setter stores its variable, sets a dirty bit (0x1 for
 * the item, 0x2 for the callback) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits under the lock, then refreshes only the groups
 * whose mask matches: 0x5 covers the icon and texts, and 0x6 covers the click listener. The
 * listener wrapper is created once per binding and passes each click through a ClickDebouncer
 * before calling the callback.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipCodes;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipOpenedItemBinding extends VipItemIsOpenedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only iv_arrow and view_line get id slots (4 and 5). mapBindings finds slots 0 to 3 from
        // the layout's binding tags, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }

    /**
     * Created lazily in executeBindings and then reused, so binding a new callback only swaps the
     * target inside it.
     */
    private OnClickListenerImpl userInfoClickListener;
    private long mDirtyFlags = -1L;

    public VipOpenedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VipOpenedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, passed as frameRoot, which is the view that receives the
        // click listener.
        super(bindingComponent, root, 0, (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Clears the binding tags mapBindings read from these views, so the root tag set next is
        // the one that identifies this binding.
        this.ivStatus.setTag(null);
        this.frameRoot.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Ids come from VipCodes. Any other id returns false, telling the caller the value was not
        // applied.
        if (VipCodes.VIP_CODE_7 == variableId) {
            setVipItem((VipIsOpenedItemBean) variable);
        }
        else if (VipCodes.VIP_CODE_14 == variableId) {
            setUserInfo((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is a bit neither setter uses. It falls inside both masks 0x5 and 0x6, so a full
            // invalidation refreshes every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }


    @Override
    public void setVipItem(@Nullable VipIsOpenedItemBean VipItem) {
        this.vipItem = VipItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.VIP_CODE_7);
        // The rebind is deferred, so several setter calls in a row are applied together in one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.prinetra.university.common_work.binding.ClickCallback UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VipCodes.VIP_CODE_14);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter running during this pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vipItemRes = 0;
        com.prinetra.university.component_vip.bean.VipIsOpenedItemBean vipItem = this.vipItem;
        com.prinetra.university.common_work.binding.ClickCallback userInfo = this.userInfo;
        OnClickListenerImpl userInfoOnClickListener = null;
        java.lang.String vipItemIntro = null;
        java.lang.String vipItemName = null;

        // Example: after setVipItem alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // item is read. A null item leaves res at 0 and both texts null, which are still applied
        // below.
        if ((dirtyFlags & 0x5L) != 0 && (vipItem) != null) {
            // read vipItem.res
            vipItemRes = vipItem.getRes();
            // read vipItem.intro
            vipItemIntro = vipItem.getIntro();
            // read vipItem.name
            vipItemName = vipItem.getName();
        }

        // With a null callback this block is skipped and userInfoOnClickListener stays null, so
        // the root's click listener is removed below.
        if ((dirtyFlags & 0x6L) != 0 && (userInfo) != null) {
            // the click listener is created once and reused
            OnClickListenerImpl listenerImpl = this.userInfoClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.userInfoClickListener = listenerImpl;
            }
            // setListener returns the same wrapper for a non-null callback, so the root keeps one
            // listener object across rebinds.
            userInfoOnClickListener = listenerImpl.setListener(userInfo);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingCommonUtil.setSrc(this.ivStatus, (vipItemRes));
            // textTitle shows the item's intro and textSubtitle its name.
            TextViewBindingAdapter.setText(this.textTitle, vipItemIntro);
            TextViewBindingAdapter.setText(this.textSubtitle, vipItemName);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here removes any earlier listener from the root view.
            this.frameRoot.setOnClickListener(userInfoOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener  {
        private ClickCallback listener;
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public OnClickListenerImpl setListener(ClickCallback listener) {
            this.listener = listener;
            // Returning null for a null callback lets the caller hand the result straight to
            // setOnClickListener to clear the listener.
            return listener == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // ClickDebouncer decides whether this click counts; a rejected click skips the
            // callback but still reaches the tracking call below.
            if(clickGuard.isValidClick(arg0)) {
                this.listener.onClick(arg0);
            }

            // Runs on every click, whether or not the debouncer forwarded it.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
}
