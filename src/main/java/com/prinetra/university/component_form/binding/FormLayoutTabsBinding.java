/*
 * Binds a screen with a title bar include and a bottom include for chosen items, plus a tab
 * layout, a refresh layout and a list handed to its base class. Only the TitleCommonBean is bound.
 * Its setter sets a dirty bit and requests a rebind, and executeBindings pushes the bean to the
 * title bar when that bit or the invalidate-all bit is set. Both includes are observed as local
 * fields whose whole-object changes only mark their bits. Every pass runs both includes' own
 * bindings, title bar first.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FormLayoutTabsBinding extends FormActivityChooseLikeUnivBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the bottom include changed, bit 2 means the title bar changed, bit 4 means
     * titleCommonBean was set, and bit 8 means invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    static {
        sIncludedLayouts.setIncludes(0, new String[]{"title_bar_bind", "form_layout_bottom_show_choosed"}, new int[]{2, 3}, new int[]{R.layout.title_bar_bind, com.prinetra.university.component_form.R.layout.form_layout_bottom_show_choosed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tabLayout_type, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_univ, 6);
    }

    public FormLayoutTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludedLayouts, sViewsWithIds));
    }

    private boolean onIncludedBarChanged(FormLayoutBottomShowChoosedBinding formLayoutBottomShowChoosedBinding, int fieldId) {
        // Only whole-object notifications from the bottom include set bit 1.
        if (fieldId != FormCodes._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleBarChanged(TitleBarBinding titleBarBinding, int fieldId) {
        if (fieldId != FormCodes._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the title bar first and stops at the first include that has pending work.
        return this.toolbarInclude.hasPendingBindings() || this.headerLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (FormCodes.titleCommonBean != variableId) {
            return false;
        }
        setTitleCommonBean((TitleCommonBean) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 remains. The mask of 12 in executeBindings matches it, so the bean is
            // re-pushed on a full refresh.
            this.mDirtyFlags = 8L;
        }
        this.toolbarInclude.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom include and field 1 is the title bar, matching the casts
        // here. Other ids are unhandled.
        if (localFieldId == 0) {
            return onIncludedBarChanged((FormLayoutBottomShowChoosedBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onTitleBarChanged((TitleBarBinding) object, fieldId);
    }

    @Override // com.prinetra.university.component_form.binding.FormActivityChooseLikeUnivBinding
    public void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(FormCodes.titleCommonBean);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleCommonBean titleCommonBean = this.titleCommonBean;
        // Mask 12 covers bits 4 and 8. A bottom-include change sets 1, and 1 & 12 = 0, so the
        // title bar keeps its bean. Only setTitleCommonBean or invalidateAll pushes it.
        if ((dirtyFlags & 12) != 0) {
            this.toolbarInclude.setTitleCommonBean(titleCommonBean);
        }
        // Both includes run their bindings on every pass, even when only one of them marked a
        // change.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    private FormLayoutTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes two observed local fields. Slot 4 is the tab layout, slot 5 the refresh layout
        // and slot 6 the list.
        super(bindingComponent, view, 2, (FormLayoutBottomShowChoosedBinding) bindings[3], (HTSmartRefreshLayout) bindings[5], (RecyclerView) bindings[6], (TabLayout) bindings[4], (TitleBarBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        // mboundView3 is the root at slot 0 and mboundView1 is the frame at slot 1, so the field
        // names do not match the slots.
        this.mboundView3 = (LinearLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
