/*
 * Binds a VipCaseBean to the case item's cover image. setCaseBean stores the bean, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the instance lock, then, when either bit is set, reads the bean's img (null for a
 * null bean) and passes that one string to two image adapters.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_vip.VipCodes;
import com.prinetra.university.component_vip.bean.VipCaseBean;

public class VipCaseItemBindingImpl extends VipCaseItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    public VipCaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root RelativeLayout and slot 1 the cover image; with
        // no id table, both are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VipCaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find this view, as is also done for the
        // root just below.
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a first pass even if setCaseBean is never called; with a null bean that pass
        // sends a null image string to both adapters.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x2 alone already makes executeBindings rewrite
            // the only bound value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so edits inside it after it is set never trigger a rebind;
        // call setCaseBean again instead.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VipCodes.CASE_BEAN == variableId) {
            // Throws ClassCastException when a non-null value of another type is passed under this
            // id.
            setCaseBean((com.prinetra.university.component_vip.bean.VipCaseBean) variable);
        }
        else {
            // Other ids change nothing and report false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaseBean(@Nullable VipCaseBean CaseBean) {
        this.caseBean = CaseBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the caseBean property changed.
        notifyPropertyChanged(VipCodes.CASE_BEAN);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and zeroed in one locked step, so a setter call arriving during
            // this pass sets fresh bits and schedules another rebind.
            this.dirtyFlags = 0;
        }
        // Read once into a local so both adapters see the same bean, even if it is replaced during
        // the pass.
        com.prinetra.university.component_vip.bean.VipCaseBean caseBean = this.caseBean;
        java.lang.String caseBeanImg = null;

        // Example: after setCaseBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero, so either path refreshes the image.
        if ((dirtyFlags & 0x3L) != 0) {

                if (caseBean != null) {
                    // read caseBean.img
                    caseBeanImg = caseBean.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.coverImage, caseBeanImg);
            // The project adapter receives the same string as the plain URI adapter above, plus
            // the fixed arguments 0, 20 and false.
            BindingAdapters.bindCornerImage(this.coverImage, caseBeanImg, 0, 20, false);
        }
    }
}
