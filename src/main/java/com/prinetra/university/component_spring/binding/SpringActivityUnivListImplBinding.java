/*
 * Binds a list screen made of an included title bar, three CommonDropDownMultiBtn filters, an
 * HTSmartRefreshLayout and a RecyclerView, and forwards the optional TitleCommonBean into the
 * title bar. The constructor maps eight slots, clears the mapping tags and marks everything dirty.
 * setTitleBean and title-bar change callbacks OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings snapshots and clears the bits, resends the bean only when the
 * bean bit or the full-invalidate bit is set, and then runs the title bar binding.
 */
package com.prinetra.university.component_spring.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.BR;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.CommonDropDownMultiBtn;

public class SpringActivityUnivListImplBinding extends SpringActivityUnivListBinding {

    /**
     * Eight slots are used: the root in 0, the frame in 1, the title bar include in 2, the three
     * filters in 3 to 5, the refresh layout in 6 and the list in 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =  new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The include is inside view 0 (the root) and is stored in slot 2.
        INCLUDES.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        VIEW_IDS = new SparseIntArray();
        // These ids give the fixed slots 3 to 7 that the constructor casts and passes to the
        // superclass in the same order.
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.multiBtn_loc, 3);
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.multiBtn_nature, 4);
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.multiBtn_type, 5);
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.refreshLayout, 6);
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.rv_data, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    /**
     * The constructor's invalidateAll replaces this with 0x4 before the first pass.
     */
    private long mDirtyFlags = -1L;
    public SpringActivityUnivListImplBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private SpringActivityUnivListImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar, is dispatched as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[2]
            , (CommonDropDownMultiBtn) bindings[3]
            , (CommonDropDownMultiBtn) bindings[4]
            , (CommonDropDownMultiBtn) bindings[5]
            , (HTSmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        // The root and frame tags are only needed to locate them during mapping, so they are
        // cleared. setRootTag then ties the root view to this binding.
        this.frameLayout.setTag(null);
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
        // Pending work in the included title bar also keeps this binding pending, since
        // executeBindings runs it.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleBean is accepted. Any other id returns false without side effects.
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
                // The assignment replaces pending bits with the full-invalidate bit 0x4, which the
                // 0x6 mask in executeBindings picks up.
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
            // the new bean, even a null one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so changes arriving during binding set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // 0x6 combines the bean bit 0x2 and the full-invalidate bit 0x4. A title bar change alone
        // (0x1) does not resend the bean but still runs the include.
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
        // The included title bar gets the same lifecycle owner as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
