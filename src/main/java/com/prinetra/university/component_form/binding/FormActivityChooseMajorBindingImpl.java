/*
 * Binds form_activity_choose_major: the constructor maps the inflated views into six slots, keeps
 * the root, two wrapper layouts and both includes, then marks everything dirty. setTitle, or a
 * change reported by either include, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings snapshots and clears those bits and pushes the title into the title bar when bit
 * 0x4 or 0x8 is set. It then always lets both includes run their own pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner forward to both includes.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class FormActivityChooseMajorBindingImpl extends FormActivityChooseMajorBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout and slots 1 and 2 are the wrapper LinearLayouts.
        // Slots 3 and 4 receive the title bar and bottom bar includes, and slot 5 is the
        // RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1
                , new String[]{"form_layout_bottom_show_choosed"}
                , new int[]{4}
                , new int[]{R.layout.form_layout_bottom_show_choosed});
        sIncludes.setIncludes(
                2
                , new String[]{"title_bar_bind"}
                , new int[]{3}
                , new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_major_branch, 5);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final LinearLayout bottomShowLayout;
    @androidx.annotation.NonNull
    private final LinearLayout titleBarLayout;

    /**
     * Bits: 0x1 means the bottom bar changed, 0x2 the title bar changed, 0x4 a title was set, and
     * 0x8 a full invalidate. The initial -1 lasts only until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FormActivityChooseMajorBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormActivityChooseMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (FormLayoutBottomShowChoosedBinding) bindings[4],
                (RecyclerView) bindings[5], (TitleBarBinding) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomShowLayout = (LinearLayout) bindings[1];
        this.bottomShowLayout.setTag(null);
        this.titleBarLayout = (LinearLayout) bindings[2];
        this.titleBarLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked. The includes are asked outside the lock, and pending work
        // in either one counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomShowChoosed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any partial bits with the single full-invalidate
            // bit that executeBindings tests through mask 0xc.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        bottomShowChoosed.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        bottomShowChoosed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomShow((FormLayoutBottomShowChoosedBinding) object, fieldId);
            case 1:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomShow(FormLayoutBottomShowChoosedBinding aBottomShow, int fieldId) {
        // Only FormCodes._all marks the include dirty. Any other field id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding aTitleBar, int fieldId) {
        if (fieldId == FormCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (FormCodes.titleBean == variableId) {
            setTitle((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable TitleCommonBean title) {
        this.title = title;
        // The field is written before the bit is set, so the pass that the rebind triggers reads
        // the new bean, even a null one.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FormCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock means a setTitle that arrives while bindings run sets
        // fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean title = this.title;

        // 0xc is 0x4 | 0x8. For example, setTitle leaves 0x4, and 0x4 & 0xc = 4, so the bean is
        // pushed. A title bar change alone leaves 0x2, and 0x2 & 0xc = 0, so only the include's
        // own bindings run below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setTitleCommonBean(title);
        }
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(bottomShowChoosed);
    }
}
