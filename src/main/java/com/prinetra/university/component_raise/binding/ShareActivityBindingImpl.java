/*
 * Implements the share screen binding: it maps sixteen view slots, keeps four dirty bits and
 * passes shareInfo to the bottom bar as its click handler. Slot 0 is the root LinearLayout, slot 1
 * the star container, slots 2 and 3 the star list and bottom bar includes, and slots 4 to 15 the
 * views listed by id. Setters and nested change notifications set bits and request a rebind.
 * executeBindings then reads and clears the bits under the lock, sets the handler when shareInfo
 * or invalidate all is dirty, and always flushes both nested bindings.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonLayoutShareBottomBinding;
import com.prinetra.university.component_raise.RaiseCodes;

public class ShareActivityBindingImpl extends ShareActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The bottom bar include inside slot 0 goes to slot 3; its layout comes from common_work,
        // which the short R name refers to here.
        sIncludes.setIncludes(
            0, new String[]{"common_layout_share_bottom"}, new int[]{3}, new int[]{R.layout.common_layout_share_bottom});
        // The star list include inside slot 1 goes to slot 2; its layout belongs to this module,
        // so the name is fully qualified.
        sIncludes.setIncludes(
            1, new String[]{"raise_layout_star_list"}, new int[]{2}, new int[]{com.prinetra.university.component_raise.R.layout.raise_layout_star_list});
            // The ids fill slots 4 to 15; the count of 16 given to mapBindings must stay one above
            // the highest slot.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_capture, 4);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.iv_bg, 5);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.layout_content, 6);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.et_content, 7);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_day, 8);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_year_month, 9);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.iv_head, 10);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_name, 11);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_tip, 12);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_numShow, 13);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_duration, 14);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tv_change, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags: 0x1 starList, 0x2 bottomBar, 0x4 shareInfo, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending in either included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (starList.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone makes the next pass set the handler again; both includes are invalidated
            // too so their own views refresh.
            mDirtyFlags = 0x8L;
        }
        starList.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the star list and 1 is the bottom bar, matching the localFieldCount of
        // 2 given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeStarList((StarListBinding) object, fieldId);
            case 1 :
                return onChangeBottomBinding((CommonLayoutShareBottomBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomBinding(CommonLayoutShareBottomBinding BottomBinding, int fieldId) {
        // Only an all-properties notification (RaiseCodes.ALL) from the bottom bar sets bit 0x2;
        // other field ids return false and change nothing.
        if (fieldId == RaiseCodes.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStarList(StarListBinding StarListBinding, int fieldId) {
        // The same rule applies to the star list, with bit 0x1.
        if (fieldId == RaiseCodes.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Reading and clearing in one locked step means bits set by a concurrent setter carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback shareInfo = this.shareInfo;

        // 0xc is shareInfo (0x4) plus invalidate all (0x8). After setShareInfo the flags are 0x4,
        // and 0x4 & 0xc = 4, so the handler is set. A star list change alone gives 0x1 & 0xc = 0,
        // and the handler is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                this.bottomBar.setHandler(shareInfo);
        }
                // Runs on every pass so work pending inside the includes is applied together with
                // this binding's own.
                executeBindingsOn(starList);
                executeBindingsOn(bottomBar);
    }

    private ShareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned in the static block. For example, et_content is slot 7
        // and becomes contentEdit, and tv_numShow is slot 13 and becomes numberText.
        super(bindingComponent, root, 2
              , (EditText) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (CommonLayoutShareBottomBinding) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (StarListBinding) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
        );
        // starContainer has no id entry, so it reached slot 1 through the tag the layout put on
        // it; that tag is cleared here, as it is for the root.
        this.starContainer.setTag(null); 
        this.rootLayout = (LinearLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        setRootTag(root);
        // Leaves the flags at 0x8, so the first executeBindings sets the bottom bar handler even
        // while shareInfo is null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Other variable ids are not stored and report false.
          if (RaiseCodes.SHARE_INFO == variableId) {

                setShareInfo((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setShareInfo(@Nullable ClickCallback Info) {
         this.shareInfo = Info;
         synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
         // Tells property observers that shareInfo changed, then schedules executeBindings to pass
         // it to the bottom bar.
         notifyPropertyChanged(RaiseCodes.SHARE_INFO);
         super.requestRebind();
        }
        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                // Both includes get the same lifecycle owner as this binding.
                this.starList.setLifecycleOwner(lifecycleOwner);
                this.bottomBar.setLifecycleOwner(lifecycleOwner);
        }
}
