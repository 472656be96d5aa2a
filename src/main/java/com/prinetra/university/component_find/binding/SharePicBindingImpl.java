/*
 * Binds the share dialog layout into DialogFindShareBinding's fields and drives which of four
 * containers is visible from an Integer intValue. setVariable routes a variable id to setIntValue
 * or setShareInfo. setIntValue stores the value, sets dirty bit 0x1 and requests a rebind, while
 * setShareInfo only stores its ClickCallback. executeBindings then snapshots and clears the dirty
 * flags and, when bit 0x1 or the invalidateAll bit 0x4 was set, shows the container matching a
 * value of 1, 2, 3 or 4 and hides the other three.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.BR;
import com.prinetra.university.component_find.R;

public class SharePicBindingImpl extends DialogFindShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts; the 33 ids take slots 5 to 37, leaving slots 0 to 4 for the root
        // and four views that mapBindings finds by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_share_pic, 5);
        sViewsWithIds.put(R.id.dynamic_fl, 6);
        sViewsWithIds.put(R.id.name_bg, 7);
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.tip1, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.imgs, 13);
        sViewsWithIds.put(R.id.clock_in_img, 14);
        sViewsWithIds.put(R.id.clock_in_title, 15);
        sViewsWithIds.put(R.id.clock_in_head, 16);
        sViewsWithIds.put(R.id.clock_in_name, 17);
        sViewsWithIds.put(R.id.tip31, 18);
        sViewsWithIds.put(R.id.share_name, 19);
        sViewsWithIds.put(R.id.share_content, 20);
        sViewsWithIds.put(R.id.share_img_fls, 21);
        sViewsWithIds.put(R.id.share_img, 22);
        sViewsWithIds.put(R.id.user_center_head, 23);
        sViewsWithIds.put(R.id.user_center_level, 24);
        sViewsWithIds.put(R.id.user_center_nickname, 25);
        sViewsWithIds.put(R.id.user_center_sex, 26);
        sViewsWithIds.put(R.id.user_center_location_fl, 27);
        sViewsWithIds.put(R.id.user_center_location, 28);
        sViewsWithIds.put(R.id.user_center_content, 29);
        sViewsWithIds.put(R.id.code, 30);
        sViewsWithIds.put(R.id.tip2, 31);
        sViewsWithIds.put(R.id.tip3, 32);
        sViewsWithIds.put(R.id.cl_items, 33);
        sViewsWithIds.put(R.id.scrollView, 34);
        sViewsWithIds.put(R.id.ll_wx_friend, 35);
        sViewsWithIds.put(R.id.ll_wx_circle, 36);
        sViewsWithIds.put(R.id.ll_download, 37);
    }

    public SharePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 covers slots 0 to 37, the highest id slot being 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private SharePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, e.g. slot 33 comes second and
        // slot 5 third; a slot paired with the wrong type here fails with ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.prinetra.university.component_find.ui.custom.FindImgShowView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // These five views have their tags reset to null; four of them are the containers whose
        // visibility executeBindings sets.
        this.rootLayout.setTag(null);
        this.clockInLayout.setTag(null);
        this.normalShareLayout.setTag(null);
        this.shareContainer.setTag(null);
        this.shareWeiboLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which executeBindings treats like an intValue change, so the first
        // pass applies visibility even if setIntValue was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after each
            // setIntValue.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false; a value of the wrong type for a known id throws
        // ClassCastException from the cast.
        if (BR.intValue == variableId) {
            setIntValue((java.lang.Integer) variable);
        }
        else if (BR.shareInfo == variableId) {
            setShareInfo((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareInfo(@Nullable com.prinetra.university.common_work.binding.ClickCallback ShareInfo) {
        // Sets no dirty bit and requests no rebind, so no view changes here.
        this.shareInfo = ShareInfo;
    }
    @Override
    public void setIntValue(@Nullable java.lang.Integer IntValue) {
        this.intValue = IntValue;
        synchronized(this) {
            // Bit 0x1 marks intValue as changed; OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered property listeners about BR.intValue;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.intValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setIntValue arriving during the pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four comparisons see the same value.
        java.lang.Integer intValue = this.intValue;
        int clockInLayoutVisibility = 0;
        int normalShareLayoutVisibility = 0;
        int shareContainerVisibility = 0;
        int shareWeiboLayoutVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into 0, so null, like 0, 5 or any value outside 1 to 4,
                // makes all four flags false and hides every container.
                boolean intValueIsOne = (safeUnbox(intValue)) == 1;
                boolean intValueIsThree = (safeUnbox(intValue)) == 3;
                boolean intValueIsFour = (safeUnbox(intValue)) == 4;
                boolean intValueIsTwo = (safeUnbox(intValue)) == 2;
            // Always true inside the outer test; each of the four blocks ORs one bit of a pair
            // into the local copy only, e.g. intValue 1 adds 0x40 and anything else 0x20, 3 picks
            // 0x10 or 0x8, 4 picks 0x400 or 0x200, 2 picks 0x100 or 0x80.
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueIsThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueIsFour) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueIsTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // each layout is shown only for its own value of intValue
                normalShareLayoutVisibility = ((intValueIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                shareContainerVisibility = ((intValueIsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                shareWeiboLayoutVisibility = ((intValueIsFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                clockInLayoutVisibility = ((intValueIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so the views are set exactly when the values were computed; with
        // neither 0x1 nor 0x4 set, visibility is left alone. Example: intValue 2 gives
        // clockInLayout VISIBLE and the other three GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clockInLayout.setVisibility(clockInLayoutVisibility);
            this.normalShareLayout.setVisibility(normalShareLayoutVisibility);
            this.shareContainer.setVisibility(shareContainerVisibility);
            this.shareWeiboLayout.setVisibility(shareWeiboLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
