/*
 * Binds a layout that has an included title bar and three SpringYearDataView panels, and forwards
 * the optional TitleCommonBean to the title bar. The constructor maps the root, the include and
 * the three panels into five slots, then invalidates everything. setTitleBean and title-bar change
 * callbacks set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears the bits, pushes the bean when the bean bit or the full-invalidate bit is set,
 * and then runs the title bar binding.
 */
package com.prinetra.university.component_spring.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.BR;

public class SpringActivityOldDataImplBinding extends SpringActivityOldDataBinding {

    /**
     * Five slots are used: the root in 0, the title bar include in 1, and the three panels found
     * by id in 2 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =  new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The include sits inside view 0 (the root) and is stored in slot 1.
        INCLUDES.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        VIEW_IDS = new SparseIntArray();
        // The skx panel lands in slot 2, bk in 3 and plan in 4. The constructor reorders them into
        // the superclass order bk, plan, skx.
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.springDV_skx, 2);
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.springDV_bk, 3);
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.springDV_plan, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The constructor's invalidateAll overwrites this, so the first pass sees only 0x4.
     */
    private long mDirtyFlags = -1L;
    public SpringActivityOldDataImplBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private SpringActivityOldDataImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar, is handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1]
            , (com.prinetra.university.component_spring.view.SpringYearDataView) bindings[3]
            , (com.prinetra.university.component_spring.view.SpringYearDataView) bindings[4]
            , (com.prinetra.university.component_spring.view.SpringYearDataView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is only needed during mapping, so it is cleared. setRootTag then lets the
        // root view lead back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here, because executeBindings runs
        // it.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleBean is accepted. Any other id returns false and changes nothing.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The full-invalidate bit 0x4 replaces any pending bits and falls inside the 0x6
                // mask, so the bean is always resent afterwards.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBind((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBind(TitleBarBinding TitleBarBind, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            // Example: flags of 0 become 0x2, and 0x2 & 0x6 is nonzero, so the next pass forwards
            // the bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so bits set while binding runs
            // cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // The mask 0x6 is the bean bit 0x2 plus the full-invalidate bit 0x4. A title bar change
        // alone (0x1) skips resending the bean but still runs the include below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBarBinding.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
