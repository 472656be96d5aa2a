/*
 * Binds the welcome screen: sixteen views found by id and an included title bar whose bean comes
 * from titleCommonBean. setTitleCommonBean sets a dirty bit and requests a rebind. executeBindings
 * forwards the bean to the title bar and then runs the title bar's own bindings. The title bar is
 * a contained binding, so pending checks and invalidateAll reach it as well.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.InfinityHorizontalScrollView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import com.prinetra.university.component_vip.VipCodes;

/**
 * Concrete binding for vip_activity_spring_vip_welcome: its views are found by id.
 */
public class VipActivitySpringVipWelcomeBindingImpl extends VipActivitySpringVipWelcomeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 18 slots: root at 0, views at 1 to 5 and 7 to 17, and the title_bar_bind include at slot
        // 6 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{6}, new int[]{com.prinetra.university.component_vip.R.layout.title_bar_bind});
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_video, 1);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.infinity_h_s_v, 2);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_detail_img, 3);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.center_icon, 4);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.vip_button_top, 5);
        // Numbering resumes at 7 because slot 6 holds the include, which is not mapped by id.
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.bottom_container, 7);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.action_row, 8);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_pay_price_top, 9);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_save_price_top, 10);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.content_scroll, 11);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_pay_price, 12);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_service_hint, 13);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.period_text, 14);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.save_price, 15);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_open_now, 16);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_kefu, 17);
    }

    private long dirtyFlags = -1L;

    public VipActivitySpringVipWelcomeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills all 18 slots, creating the title bar binding for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private VipActivitySpringVipWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (InfinityHorizontalScrollView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TitleBarBinding) bindings[6]
            , (FrameLayout) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (NestedScrollView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            );
        // layoutTitle is the slot-6 binding passed to the base constructor; registering it makes
        // it follow this binding's rebinds.
        setContainedBinding(this.layoutTitle);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the title bar also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full rebind; it replaces the whole word, dropping any earlier bits.
            dirtyFlags = 0x2L;
        }
        // Invalidates the title bar before requesting the rebind, so one pass refreshes both.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only VipCodes.titleCommonBean is accepted; any other id returns false.
        if (VipCodes.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized (this) {
            // Stores the bean before setting bit 0x1, so the next pass reads the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.titleCommonBean);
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
        // Example: after construction the flags are 0x2 and the block runs even with a null bean;
        // after setTitleCommonBean they are 0x1, which also passes 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            layoutTitle.setTitleCommonBean(titleCommonBean);
        }
        // Executes the title bar's pending bindings in the same pass, so the bean just set is
        // shown at once.
        executeBindingsOn(layoutTitle);
    }
}
