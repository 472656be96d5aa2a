/*
 * Fills a scrolling pay layout, handing its identified views and the included title bar binding to
 * RiskDetectionGuideBinding and tracking one variable, a TitleCommonBean. setTitle stores the
 * bean, sets a dirty bit and requests a rebind. executeBindings then snapshots the bits under a
 * lock and passes the bean to the title bar when needed. Invalidation, pending checks, the
 * lifecycle owner and every bindings pass are forwarded to the title bar binding, which
 * onFieldChange also treats as local field 0.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;

public class PayNowScrollBinding extends RiskDetectionGuideBinding {
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ConstraintLayout rootLayout17;
    // Dirty bits: 1 = title bar changed, 2 = title, 4 = invalidate all
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots: index 0 is the root, the LinearLayout at index 1 hosts the included
        // title_bar_bind at index 2, and the fourteen views with ids fill indices 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.scrollView, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.name, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.view_flipper, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.pay_now_btn, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.pay_now_tip1, 7);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.money_ll, 8);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.money1, 9);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.original_money1, 10);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.example, 11);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.pay_bottom_cl, 12);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.pay_now, 13);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.price_sign, 14);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.money2, 15);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.original_money2, 16);
    }

    public PayNowScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PayNowScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked from the bindings array in the superclass constructor's parameter
        // order, not index order, so index 11 comes first and index 3 near the end;
        // localFieldCount 1 reserves the slot that onFieldChange handles.
        super(bindingComponent, root, 1, (ImageView) bindings[11], (TextView) bindings[9], (TextView) bindings[15], (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[16], (ConstraintLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[14], (ScrollView) bindings[3], (TitleBarBinding) bindings[2], (ViewFlipper) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout17 = (ConstraintLayout) bindings[0];
        this.rootLayout17.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only FORM_CODE_171 is handled; other ids return false, and a value that is not a
        // TitleCommonBean throws ClassCastException at the cast.
        if (FormCodes.FORM_CODE_171 == variableId) {
            this.setTitle((TitleCommonBean) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBarBinding((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarBinding(TitleBarBinding mboundView3, int fieldId) {
        // Only a change reported with FormCodes.FORM_CODE_0 sets bit 1 and returns true; other
        // field ids are ignored.
        if (fieldId == FormCodes.FORM_CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setTitle(@Nullable TitleCommonBean Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(FormCodes.FORM_CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a concurrent setTitle from being
            // lost: its bit either lands in this snapshot or waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleCommonBean title = this.title;
        // Mask 6 covers title and invalidate-all. When only the title bar reported a change, flags
        // are 1 and 1 & 6 is 0, so the bean is not reassigned; after setTitle, flags are 2 and 2 &
        // 6 is 2, so it is.
        if ((dirtyFlags & 6L) != 0L) {
            this.titleBar.setTitleCommonBean(title);
        }

        // Runs on every pass so the title bar applies its own pending changes, including the one
        // that set bit 1.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
