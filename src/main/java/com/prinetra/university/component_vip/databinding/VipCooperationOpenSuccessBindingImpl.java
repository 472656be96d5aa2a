/*
 * Binds the open-success screen, which embeds a shared title bar layout as a child binding. The
 * static tables tell mapBindings to put the root in slot 0, the included title bar binding in slot
 * 1, and the two text views, found by id, in slots 2 and 3. A change to the title bean sets bit
 * 0x1 and a full refresh sets 0x2. executeBindings hands the bean to the title bar and then runs
 * the child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the child as well.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.R;

public class VipCooperationOpenSuccessBindingImpl extends VipCooperationOpenSuccessBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding goes to slot 1. This R is the
        // common_work one, which is why the ids below name the component_vip R in full.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_tip, 2);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_jump, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout layoutRoot;

    @androidx.annotation.Nullable
    private final TitleBarBinding titleBar;
    private long mDirtyFlags;

    public VipCooperationOpenSuccessBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipCooperationOpenSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.titleBar);

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the title bar, not just
        // this binding's own bits.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind counts as pending when the child has work, even if this binding's own bits are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only TITLE_BEAN is accepted; any other id returns false and leaves mBean unchanged.
            if (com.prinetra.university.component_vip.VipCodes.TITLE_BEAN == variableId) {
                setBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_vip.VipCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        com.prinetra.university.common_work.viewbean.TitleCommonBean bean = mBean;
        // 0x3 covers both the bean bit and the full-refresh bit. Example: setBean(b) leaves 0x1;
        // 0x1 & 0x3 is nonzero, so b reaches the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setTitleCommonBean(bean);
        }
        // Runs after the bean is handed over, so the child binds the new value in this same pass.
        executeBindingsOn(titleBar);
    }
}
