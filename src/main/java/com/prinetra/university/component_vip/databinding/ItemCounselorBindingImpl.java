/*
 * Concrete counselor item binding: mapBindings locates four views into slots, and the constructor
 * assigns them to the parent's fields. setCounselor, or setVariable with VipCodes.COUNSELOR,
 * stores the bean, marks bit 0x1 and asks for a rebind; invalidateAll marks bit 0x2.
 * executeBindings later snapshots and clears the flags under the lock and, if either bit is set,
 * copies head, jieshao and name from the bean into the image and the two text views.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinetra.university.component_vip.VipCodes;

public class ItemCounselorBindingImpl extends ItemCounselorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all four views are found through their binding tags, which the constructor
        // then clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // Combined Long for states, bit - OR for change, bit - AND for no change
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ItemCounselorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCounselorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; it overwrites rather than ORs, but a pending 0x1
                // is still covered because executeBindings tests both bits.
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
        if (VipCodes.COUNSELOR == variableId) {
            setCounselor((com.prinetra.university.component_vip.bean.CounselorBean) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id, so the
            // value is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounselor(@Nullable com.prinetra.university.component_vip.bean.CounselorBean counselor) {
        this.counselor = counselor;
        synchronized(this) {
            // Sets the counselor bit under the same lock executeBindings uses to snapshot and
            // reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.COUNSELOR);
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
            // Copying then zeroing inside the lock means a setCounselor arriving during the pass
            // marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_vip.bean.CounselorBean counselor = this.counselor;
        java.lang.String counselorHead = null;
        java.lang.String counselorJieshao = null;
        java.lang.String counselorName = null;

        // Mask 0x3 covers both bits: after setCounselor alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three values stay null, so both texts are cleared and
                // bindImageUrl receives a null URL.
                if (counselor != null) {
                    // read counselor.head
                    counselorHead = counselor.getHead();
                    // read counselor.jieshao
                    counselorJieshao = counselor.getJieshao();
                    // read counselor.name
                    counselorName = counselor.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.prinetra.university.common_work.util.BindingAdapters.bindImageUrl(this.ivHead, counselorHead, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, counselorJieshao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, counselorName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): counselor
        flag 1 (0x2L): null
    flag mapping end*/
}
