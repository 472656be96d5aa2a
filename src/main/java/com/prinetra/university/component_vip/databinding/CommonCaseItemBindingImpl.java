/*
 * Keeps one case card's image in step with its caseBean. setCaseBean or invalidateAll sets a dirty
 * bit and asks for a rebind. The framework later calls executeBindings, which takes and clears the
 * bits and hands the bean's img to BindingAdapters.bindCornerImage. The dirty word is the only
 * state the setters and the binding pass share, so every read and write of it happens while
 * synchronized on this.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipCodes;
import com.prinetra.university.component_vip.bean.VipCaseBean;

/**
 * Concrete binding for vip_item_case2, a case card of the VIP pages' case banner: caseBean.img is
 * loaded into the card's image, as in vip_item_case.
 */
public class CommonCaseItemBindingImpl extends CommonCaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootLayout;

    /** 0x1 caseBean, 0x2 full rebind. */
    private long dirtyFlags = -1L;

    public CommonCaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonCaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // Clears the tag that mapBindings used to find these views, so the views do not keep it.
        this.image.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass loads the image even if setCaseBean is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (VipCodes.CASE_BEAN == variableId) {
            setCaseBean((VipCaseBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCaseBean(@Nullable VipCaseBean caseBean) {
        this.caseBean = caseBean;
        synchronized (this) {
            // Sets bit 0x1 inside the lock so that it cannot race with executeBindings, which
            // copies and zeroes the word.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.CASE_BEAN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // image is bound with a null img while caseBean is still null; a later setCaseBean sets
        // 0x1 and the same test passes again.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindCornerImage(this.image, caseBean != null ? caseBean.getImg() : null, 0, 20, false);
        }
    }
}
