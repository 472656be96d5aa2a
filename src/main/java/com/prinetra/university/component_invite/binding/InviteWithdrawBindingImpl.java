/*
 * Concrete binding for the withdrawal screen. Its constructor maps fifteen slots, passes slots 2
 * to 14 to the base class's views, keeps slot 0 as the root and slot 1 as the included title bar's
 * binding, then schedules a full rebind. The only variable is titleBean. setTitleBean sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings clears both under the lock, hands the bean to the
 * title bar when either bit is set, and then runs the title bar's pending bindings. The
 * pending-work check, invalidation and the lifecycle owner all reach the included binding too.
 */
package com.prinetra.university.component_invite.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_invite.BrIds;
import com.prinetra.university.view.EditTextWithDel;

public class InviteWithdrawBindingImpl extends InviteWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 15 slots (0 to 14). The title bar include is inside the root (index 0) and
        // gets slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 are found by view id, one slot per id. These numbers are the indexes the
        // private constructor reads.
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.et_account, 2);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.et_accountName, 3);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.iv_idCard_question, 4);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.et_idCard, 5);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_inputTip, 6);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.et_cash, 7);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.iv_clear, 8);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_alldrawTip, 9);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_alldraw, 10);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_sendTip, 11);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.verifyEt, 12);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_sendVerify, 13);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_withdraw, 14);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    @Nullable
    private final TitleBarBinding mIncludedLayout;
    // 0x1: titleBean changed, 0x2: everything invalidated
    private long mDirtyFlags = -1;

    public InviteWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InviteWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. For example,
        // cashInput is slot 7 (et_cash) and verifyInput is slot 12 (verifyEt).
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (EditTextWithDel) bindings[12]

        );
        // Slot 1 holds the binding created for the title bar include. It is registered as a child
        // of this binding.
        this.mIncludedLayout = (TitleBarBinding) bindings[1];
        setContainedBinding(this.mIncludedLayout);
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags, including the initial -1, mean this binding has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the title bar alone also counts as pending.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x3 mask in executeBindings includes 0x2, so a full invalidate re-applies the
            // title even if titleBean never changed.
            mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags, so it is invalidated separately.
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only titleBean is recognised. Other ids return false, and a value of another type fails
        // the cast.
        if (BrIds.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            // Bit 0x1 is ORed in, so a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrIds.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a setTitleBean that runs during this
        // pass sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // Mask 0x3: flags of 0x1 after setTitleBean, or 0x2 after invalidateAll, both pass the
        // bean on, while flags of 0 skip this step.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mIncludedLayout.setTitleCommonBean(titleBean);
        }
        // Runs after the bean is handed over, so the title bar applies it in this same pass. It
        // also runs when only the title bar was dirty.
        ViewDataBinding.executeBindingsOn(mIncludedLayout);
    }
}
