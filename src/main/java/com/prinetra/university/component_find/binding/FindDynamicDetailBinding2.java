/*
 * Binds the dynamic detail screen. Its header FrameLayout (slot 2) hosts two included layouts, a
 * normal header (slot 3) and a clock-in header (slot 4), which act as child bindings. followState
 * drives the selected state of tvConcern, likeState chooses which header is visible, and the click
 * callback is only stored. The state setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the flags, applies only the parts whose bits are set, then
 * runs both child bindings. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to the children so they stay in step with this binding.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_find.BR;
import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.NoNestedScrollview;

public class FindDynamicDetailBinding2 extends FindDynamicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(2, new String[]{"find_dynamic_detail_header", "find_dynamic_detail_header_clockin"}
                , new int[]{3, 4}, new int[]{R.layout.find_dynamic_detail_header, R.layout.find_dynamic_detail_header_clockin});
        // Ids start at 5 because slots 0 to 4 hold the root, bindings[1], the header frame and the
        // two included bindings, none of which is mapped by id here.
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.icon_back, 6);
        sViewsWithIds.put(R.id.layout_head, 7);
        sViewsWithIds.put(R.id.user_head, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.user_school_fl, 10);
        sViewsWithIds.put(R.id.user_school, 11);
        sViewsWithIds.put(R.id.refresh_view, 12);
        sViewsWithIds.put(R.id.contentSv, 13);
        sViewsWithIds.put(R.id.comment_num, 14);
        sViewsWithIds.put(R.id.comment_list, 15);
        sViewsWithIds.put(R.id.no_comment_ll, 16);
        sViewsWithIds.put(R.id.view_comment_layout, 17);
        sViewsWithIds.put(R.id.reply_edit_bg, 18);
        sViewsWithIds.put(R.id.reply_head, 19);
        sViewsWithIds.put(R.id.reply_tv, 20);
        sViewsWithIds.put(R.id.like, 21);
        sViewsWithIds.put(R.id.like_num, 22);
        sViewsWithIds.put(R.id.share, 23);
        sViewsWithIds.put(R.id.more, 24);
        sViewsWithIds.put(R.id.no_dynamic, 25);
        sViewsWithIds.put(R.id.no_dynamic_img, 26);
        sViewsWithIds.put(R.id.no_comment_tv, 27);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout headerLayout;

    public FindDynamicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count shared with sIncludes; every index cast below must be smaller than
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FindDynamicDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are passed, one per included binding, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[15]
                , (TextView) bindings[14]
                , (NoNestedScrollview) bindings[13]
                , (FindDynamicDetailHeaderBinding) bindings[3]
                , (FindDynamicDetailHeaderClockinBinding) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[21]
                , (TextView) bindings[22]
                , (ImageView) bindings[24]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[27]
                , (RelativeLayout) bindings[25]
                , (ImageView) bindings[26]
                , (HTSmartRefreshLayout) bindings[12]
                , (View) bindings[18]
                , (ImageView) bindings[19]
                , (TextView) bindings[20]
                , (ImageView) bindings[23]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (FrameLayout) bindings[10]
                , (LinearLayout) bindings[17]
        );
        // Views reached by binding tag rather than by id (tvConcern, the root and the header
        // frame) have that tag cleared once mapped.
        this.tvConcern.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (FrameLayout) bindings[2];
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is set in both masks that executeBindings tests (0x24 and 0x28), so a full
                // invalidation recomputes header visibility and the follow selection. The children
                // are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        layoutDynamic.invalidateAll();
        layoutClockIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked first, then each child; any pending work in a child makes the
        // whole screen pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDynamic.hasPendingBindings()) {
            return true;
        }
        if (layoutClockIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values are cast to the type each setter expects, so a wrong type throws
        // ClassCastException. Unknown ids return false.
        if (BR.followState == variableId) {
            setFollowState((Boolean) variable);
        }
        else if (BR.likeState == variableId) {
            setLikeState((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClickCallback ViewModel) {
        // The callback is stored without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setFollowState(@Nullable Boolean FollowState) {
        this.mFollowState = FollowState;
        synchronized(this) {
            // 0x4 together with 0x20 forms the 0x24 mask that refreshes tvConcern. A null value is
            // kept and later unboxes to false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followState);
        super.requestRebind();
    }

    @Override
    public void setLikeState(@Nullable Boolean LikeState) {
        this.mLikeState = LikeState;
        synchronized(this) {
            // 0x8 feeds the 0x28 mask that decides which header is visible.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.likeState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDynamic.setLifecycleOwner(lifecycleOwner);
        layoutClockIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the normal header and the clock-in header, in the order of the
        // field count passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((FindDynamicDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeClockin((FindDynamicDetailHeaderClockinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(FindDynamicDetailHeaderBinding Header, int fieldId) {
        // Only BR._all, a whole-child invalidation, marks bit 0x1; other property ids return
        // false. The bit only makes the binding pending, since the children run on every pass
        // anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClockin(FindDynamicDetailHeaderClockinBinding Clockin, int fieldId) {
        // Same as the header case, with bit 0x2 for the clock-in include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter called during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean followState = mFollowState;
        Boolean likeState = mLikeState;
        boolean notFollowState = false;
        int headerVisibility = 0;
        int clockinVisibility = 0;

        // Example: followState null unboxes to false, so notFollowState is true and tvConcern
        // becomes selected; followState TRUE gives false.
        if ((dirtyFlags & 0x24L) != 0) {
            // the follow button is selected while not followed
            notFollowState = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(followState)));
        }
        // Example: likeState TRUE hides the normal header and shows the clock-in header; FALSE or
        // null shows the normal header and hides the clock-in one.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean likeStateUnboxed = ViewDataBinding.safeUnbox(likeState);
                if((dirtyFlags & 0x28L) != 0) {
                    if(likeStateUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
            // only one of the two headers is shown
            headerVisibility = likeStateUnboxed ? View.GONE : View.VISIBLE;
            clockinVisibility = likeStateUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Visibility is set on each included binding's root view, so the whole include is
            // shown or hidden.
            this.layoutDynamic.getRoot().setVisibility(headerVisibility);
            this.layoutClockIn.getRoot().setVisibility(clockinVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            DataBindingCommonUtil.setSelected(this.tvConcern, notFollowState);
        }
        // The children are always executed, even when this pass set none of its own bits.
        ViewDataBinding.executeBindingsOn(layoutDynamic);
        ViewDataBinding.executeBindingsOn(layoutClockIn);
    }
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
