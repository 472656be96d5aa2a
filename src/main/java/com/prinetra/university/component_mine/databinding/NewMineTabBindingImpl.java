/*
 * Concrete binding for the mine tab layout that finds 36 slots of views in one pass and drives the
 * included banner binding along with its own. The constructor fills the slots through mapBindings,
 * using the include table for the banner and the id table for the other views. Slot 0 is the root
 * FrameLayout and slot 1 the LinearLayout that hosts the include. The banner is the one observed
 * field. Pending checks, invalidation, lifecycle owner and executeBindings each act on this
 * binding and then on the banner, so the two stay in step.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonBannerBinding;
import com.prinetra.university.component_mine.DataBindingIds;

public class NewMineTabBindingImpl extends NewMineTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table needs the same slot count, 36, that the constructor gives mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The include sits inside the view in slot 1, and its binding goes in slot 2 as a
        // CommonBannerBinding rather than a view.
        sIncludes.setIncludes(1, new String[] {"common_banner"}, new int[] {2}, new int[] {R.layout.common_banner});
        sViewsWithIds = new SparseIntArray();
        // The ids are fully qualified because the imported R belongs to common_work, which is
        // needed for R.layout.common_banner above.
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.scroll_view, 3);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.top_view, 4);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_top, 5);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.iv_msg, 6);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_msg_count, 7);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.iv_setting, 8);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.cl_user_unlogin, 9);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_tag01, 10);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_tag02, 11);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_login, 12);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.cl_user_login, 13);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.rl_user, 14);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.iv_user, 15);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_username, 16);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.iv_vip, 17);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_location, 18);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_open_raise, 19);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_openSearchData, 20);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_vip, 21);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_usage_tips, 22);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tv_vip_tips, 23);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_openvip, 24);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.btn_openvip, 25);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.open_tip, 26);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_func_table, 27);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_func_report, 28);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_func_download, 29);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_func_community, 30);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.layout_fragment_grade, 31);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.card_view, 32);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.rv_freeService, 33);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.ll_set_pwd, 34);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.iv_thumb, 35);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    // 0x1: the included banner changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    public NewMineTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the highest slot used, which is 35 for iv_thumb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private NewMineTabBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A field count of 1 reserves listener index 0, which onFieldChange sends to the banner.
        super(bindingComponent, root, 1
            , (TextView) bindings[25]
            , (CardView) bindings[32]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[35]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (CommonBannerBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[31]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[27]
            , (FrameLayout) bindings[24]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[21]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[14]
            , (RecyclerView) bindings[33]
            , (NestedScrollView) bindings[3]
            , (Toolbar) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            );
        // This runs after super because layoutRoot is only assigned in the superclass constructor.
        this.layoutRoot.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x2 and also invalidates the banner before scheduling the
        // first rebind.
        invalidateAll();
    }
    private boolean onChangeCommonBanner(CommonBannerBinding CommonBanner, int fieldId) {
        // Only the notification that all fields changed sets the flag. A notification for a
        // specific field id returns false and leaves the flags unchanged.
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    // ORs the bit rather than assigning it, so a pending full rebind is kept: 0x2
                    // | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A rebind is also pending when only the banner is dirty and this binding's flags are 0.
        if (commonBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the banner too, so one full rebind refreshes both bindings.
        commonBanner.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Index 0 is the only observed field, the banner; any other index falls through and
            // returns false.
            return onChangeCommonBanner((CommonBannerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the banner, so both bindings follow one lifecycle when
        // scheduling rebinds.
        this.commonBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so true is returned for any id and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the banner runs, so a change arriving
            // during that run sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings now, because the banner is contained and does not
        // schedule its own rebind.
        executeBindingsOn(commonBanner);
    }
}
