/*
 * Binds the VIP welcome screen's views. One pass over the inflated root fills an 18-slot array,
 * and the constructor casts each slot to its view, or, at slot 10, to the included pop_yh_details
 * binding. The binding holds no variables, so its only work is keeping its dirty flag and driving
 * the included binding. invalidateAll marks both and asks for a rebind, hasPendingBindings asks
 * both, and executeBindings clears its own flag and then runs the include's bindings.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.view.InfinityHorizontalScrollView;
import com.prinetra.university.component_vip.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import com.prinetra.university.component_vip.VipCodes;

/**
 * Concrete binding for vip_activity_welcome_new: its views are found by id.
 */
public class VipActivityWelcomeNewBindingImpl extends VipActivityWelcomeNewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slots 1 to 17 are the views and the include. Slot 10 is absent
        // from the id map below because the include entry fills it.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"pop_yh_details"}, new int[]{10}, new int[]{com.prinetra.university.component_vip.R.layout.pop_yh_details});
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.constraint_root, 2);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.fl_bottom, 3);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.infinity_h_s_v, 4);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_back, 5);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_kefu, 6);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.ll_container, 7);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.ll_show_details, 8);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_activation_code, 9);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.rv_card, 11);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.save_price, 12);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.scroll_view, 13);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_pay_price, 14);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_open_now, 15);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_five, 16);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.vip_button_top, 17);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public VipActivityWelcomeNewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree of root once and returns 18 slots, placed by the indexes
        // given in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private VipActivityWelcomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (InfinityHorizontalScrollView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (TextView) bindings[9]
            , (PopYhDetailsBinding) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            );
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through this one.
        setContainedBinding(this.popVipDetails);
        // Clears the tag the layout put on the root for mapping, then stores this binding on the
        // root so a later bind on the same view finds it.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because executeBindings is what runs it.
        if (popVipDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits already set with the single full-rebind bit.
            dirtyFlags = 0x1L;
        }
        popVipDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so a
        // field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the same lock that invalidateAll uses, so a flag set
        // while the views are being bound is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The include's pending bindings run as part of this pass.
        executeBindingsOn(popVipDetails);
    }
}
