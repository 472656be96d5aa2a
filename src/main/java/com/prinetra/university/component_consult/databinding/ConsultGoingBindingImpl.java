/*
 * Implements the consult-going binding. Static setup describes nine slots: slot 1's LinearLayout
 * includes title_bar_bind as slot 2, and six views found by id fill slots 3 to 8. The constructor
 * links the included TitleBarBinding as a child. Later, the title bean set on this binding is
 * forwarded to that child during executeBindings, and lifecycle owner, invalidation and pending
 * checks are all passed down to it as well.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.prinetra.university.common_work.view.InterceptViewGroup;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_consult.BR;

public class ConsultGoingBindingImpl extends ConsultGoingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include inside slot 1 is inflated from common_work's title_bar_bind layout and takes
        // slot 2. The R imported here is common_work's, so this module's ids below are fully
        // qualified.
        includedLayouts.setIncludes(1, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_consult.R.id.layout_chat, 3);
        sViewsWithIds.put(com.prinetra.university.component_consult.R.id.layout_operate, 4);
        sViewsWithIds.put(com.prinetra.university.component_consult.R.id.layout_audio_status, 5);
        sViewsWithIds.put(com.prinetra.university.component_consult.R.id.iv_audio_level, 6);
        sViewsWithIds.put(com.prinetra.university.component_consult.R.id.tv_audio_status, 7);
        sViewsWithIds.put(com.prinetra.university.component_consult.R.id.tv_audio_value, 8);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @Nullable
    private final TitleBarBinding titleBarBind;

    public ConsultGoingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private ConsultGoingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (InterceptViewGroup) bindings[0]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.layoutMain.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.titleBarBind = (TitleBarBinding) bindings[2];
        // Links the included title bar to this binding as its container, so the two are bound
        // together.
        setContainedBinding(this.titleBarBind);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flags: 0x1 titleBean, 0x2 full rebind
    private long mDirtyFlags = -1;

    @Override
    public void setTitleBean(@Nullable TitleCommonBean bean) {
        this.mTitleBean = bean;
        synchronized (this) {
            // The OR keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar shares this binding's lifecycle owner.
        titleBarBind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the child title bar has changes.
        if (titleBarBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full rebind here also invalidates the title bar, so both refresh in the same pass.
        titleBarBind.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.titleBean is accepted. Other ids return false, and a value that is not a
        // TitleCommonBean fails the cast.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = mTitleBean;

        // The mask 0x3 covers a bean change (0x1) or a full rebind (0x2). After construction the
        // flags are 0x2, so the current bean, possibly null, is pushed once. After setTitleBean
        // the flags are 0x1, so the new bean is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBarBind.setTitleCommonBean(titleBean);
        }
        // Runs the child's pass every time, so title-bar changes apply even when this binding's
        // own flags were zero.
        ViewDataBinding.executeBindingsOn(this.titleBarBind);
    }

}
