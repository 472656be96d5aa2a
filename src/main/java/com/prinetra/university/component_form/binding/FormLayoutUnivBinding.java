/*
 * Binds a list screen with a title bar include, a stub for an empty state, and several mapped
 * views handed to its base class. The TitleCommonBean is the only variable. Its setter sets bit 1
 * and requests a rebind, and executeBindings forwards the bean to the title bar when bit 1 or the
 * invalidate-all bit 2 is set. The title bar is held as a contained binding rather than an
 * observed local field, so onFieldChange never reports a change. Each pass also runs the bindings
 * of the stub's layout, but only after the stub has been inflated.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FormLayoutUnivBinding extends FormFragmentFormMajorListEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means titleCommonBean was set, and bit 2 means invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final TitleBarBinding mboundView31;

    static {
        sIncludedLayouts.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // The layout_univ id maps to slot 3, which the private constructor treats as the ViewStub.
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_univ, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_chooseType, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_majorCheck, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_chooseType, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.view_blank, 7);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 8);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.resultList, 9);
    }

    public FormLayoutUnivBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludedLayouts, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // mboundView31 is the only child checked here; the stub's binding is not consulted.
        return this.mboundView31.hasPendingBindings();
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
            // Assigning 2 replaces the constructor's -1. The mask of 3 in executeBindings still
            // matches, so the bean is pushed on a full refresh.
            this.mDirtyFlags = 2L;
        }
        this.mboundView31.invalidateAll();
        requestRebind();
    }

    @Override // com.prinetra.university.component_form.binding.FormFragmentFormMajorListEditBinding
    public void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        // Mask 3 covers bits 1 and 2. For example, after setTitleCommonBean the flags are 1, and 1
        // & 3 = 1, so the bean is forwarded.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView31.setTitleCommonBean(titleCommonBean);
        }
        ViewDataBinding.executeBindingsOn(this.mboundView31);
        // The stub's binding stays null until the stub is inflated, so this step is skipped before
        // that.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    private FormLayoutUnivBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes zero observed local fields. Slot 3 is wrapped in a ViewStubProxy and handed to
        // the base class as emptyStub.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], new ViewStubProxy((ViewStub) bindings[3]), (HTSmartRefreshLayout) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[7]);
        this.mDirtyFlags = -1L;
        // Links the stub proxy to this binding, so the layout it inflates is bound with this
        // binding's component.
        this.emptyStub.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This binding is not given to the base class. setContainedBinding routes the title bar's
        // rebind requests through this binding.
        this.mboundView31 = (TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView31);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to record.
        return false;
    }
}
