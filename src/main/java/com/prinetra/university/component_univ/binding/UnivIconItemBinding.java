/*
 * Binds an icon-and-title item whose image and title text are driven by an IconData value. The
 * value is set through setIconData, or through setVariable with the ICON_DATA id. Setting it ORs a
 * data bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, reads icon and title from the current IconData and pushes
 * them to the two views. invalidateAll sets a separate full bit, and either bit triggers the same
 * update.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UnivIconItemBinding extends WelcomeIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UnivIconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings sizes the array at three. Slot 0 becomes mRoot, slot 1
        // goes to the superclass as the image and slot 2 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UnivIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared on the image, the root and the title after they are captured.
        this.iconImage.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.iconTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Assigning it replaces any earlier data bit, since the
            // full pass rereads the data anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ICON_DATA is accepted; any other variable id is ignored and reported as not set by
        // returning false.
        if (com.prinetra.university.component_univ.IntCodes.ICON_DATA == variableId) {
            setIconData((com.prinetra.university.component_vip.adapter.IconData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconData(@Nullable com.prinetra.university.component_vip.adapter.IconData IconData) {
        this.iconData = IconData;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. It is OR-ed in, so a full bit that is already
            // pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of ICON_DATA are told about the change before the rebind is requested.
        notifyPropertyChanged(com.prinetra.university.component_univ.IntCodes.ICON_DATA);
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
        synchronized(this) {
            // Flags are copied and reset inside the lock. A change that arrives during the update
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_vip.adapter.IconData IconDataJavaLangObjectNull = null;;
        int IconDataIcon = 0;
        java.lang.String IconDataTitle = null;

        IconDataJavaLangObjectNull = iconData;
        // The mask 0x3 covers the data bit and the full bit. After setIconData the flags are 0x1
        // and after invalidateAll they are 0x2, and either value gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay in place, so the image call gets icon 0 and the
                // title gets null.
                if (IconDataJavaLangObjectNull != null) {
                    // read IconData.icon
                    IconDataIcon = IconDataJavaLangObjectNull.getIcon();
                    // read IconData.title
                    IconDataTitle = IconDataJavaLangObjectNull.getTitle();
                }
        }
        // The same mask gates the view updates, so the image and the title are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setBackGround_htjy(this.iconImage, IconDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconTitle, IconDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconData
        flag 1 (0x2L): full
        flag mapping end*/
}
