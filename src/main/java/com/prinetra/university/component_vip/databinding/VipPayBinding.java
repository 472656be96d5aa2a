/*
 * Concrete binding for the VIP payment screen. Its layout embeds the shared title_bar_bind layout,
 * which gets its own TitleBarBinding, plus three grade rows, end-time and description texts and
 * two pay containers. The static tables tell mapBindings to put the included title bar in slot 1
 * and the named views in slots 2 to 14, with the LinearLayout root in slot 0. The only variable,
 * the title bean, is handed to the included binding during executeBindings. Invalidation, pending
 * checks and the lifecycle owner are passed down to that child as well.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_vip.VipCodes;

public class VipPayBinding extends PayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count; setIncludes on slot 0 records that the root directly contains one
        // title_bar_bind include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {1},
            new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_grade_3, 2);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_grade_3_desc, 3);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_grade_3_price, 4);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_grade_2, 5);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_grade_2_desc, 6);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_grade_2_price, 7);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_grade_1, 8);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_grade_1_desc, 9);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_grade_1_price, 10);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_endTime, 11);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_desc, 12);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_pay_alipay, 13);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_pay_wechat, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.prinetra.university.common_work.binding.TitleBarBinding includedTitleBar;

    // Combined Long for states, bit - OR for change, bit - AND for no change
    private long mDirtyFlags = 0xffffffffffffffffL;
    public VipPayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices follow the id table: 8, 5 and 2 are the three grade rows, and 13 and 14 are the
     * two pay containers.
     */
    private VipPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.includedTitleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1];
        // Links the child to this binding so its rebind requests run through this binding's pass.
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full rebind; the included binding is invalidated too, so its views
                // are refreshed in the same pass.
                mDirtyFlags = 0x2L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this screen.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VipCodes.TITLE_BEAN == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            // Any id other than VipCodes.TITLE_BEAN is rejected and not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            // Bit 0x1 marks the title bean; executeBindings tests it together with the full-rebind
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle as this
        // one.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        // Mask 0x3: after setTitleBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // bean, possibly null, is handed to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
            includedTitleBar.setTitleCommonBean(titleBean);
        }
        // Runs after the hand-off so the title bar binds the bean set just above in this same
        // pass; it runs whether or not the bean changed, letting the child flush its own pending
        // work.
        executeBindingsOn(includedTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
