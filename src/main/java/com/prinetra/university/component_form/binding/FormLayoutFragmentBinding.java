/*
 * Binds a layout whose included title bar receives a TitleCommonBean, and also stores a
 * ClickCallback page bean for its base class. Setting the title bean sets a dirty bit and requests
 * a rebind. executeBindings snapshots and clears the bits under the lock, passes the bean to the
 * include when that bit or the invalidate-all bit is set, and always lets the include run its own
 * bindings. The page bean setter only stores the value, with no bit, notification or rebind after
 * it.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;

public class FormLayoutFragmentBinding extends FormActivityFormMainCommonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the title bar changed, bit 2 means titleCommonBean was set, and bit 8 means
     * invalidateAll. No method in this class sets bit 4.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludedLayouts.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment, 2);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.findFragmentLayout, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.startTv, 4);
    }

    public FormLayoutFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludedLayouts, sViewsWithIds));
    }

    private boolean onTitleBarChanged(TitleBarBinding titleBarBinding, int fieldId) {
        // Only whole-object notifications from the title bar set bit 1. Other field ids are left
        // unhandled.
        if (fieldId != FormCodes._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        return this.contentInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The titleCommonBean and pageBean ids are handled, and any other id returns false.
        if (FormCodes.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
            return true;
        } else if (FormCodes.pageBean != variableId) {
            return false;
        } else {
            setPageBean((ClickCallback) variable);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, overwriting the -1 from the constructor. The mask of 10 in
            // executeBindings still matches it, so a full refresh re-pushes the bean.
            this.mDirtyFlags = 8L;
        }
        this.contentInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onTitleBarChanged((TitleBarBinding) object, fieldId);
    }

    @Override // com.prinetra.university.component_form.binding.FormActivityFormMainCommonBinding
    public void setPageBean(@Nullable ClickCallback clickCallback) {
        // Only stores the callback. executeBindings in this class does not read pageBean, so
        // nothing else happens here.
        this.pageBean = clickCallback;
    }

    @Override // com.prinetra.university.component_form.binding.FormActivityFormMainCommonBinding
    public void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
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
        // Mask 10 covers bits 2 and 8. After setTitleCommonBean, 2 & 10 = 2, so the bean is
        // pushed. A title-bar change alone gives 1 & 10 = 0, so the include keeps its current
        // bean.
        if ((dirtyFlags & 10) != 0) {
            this.contentInclude.setTitleCommonBean(titleCommonBean);
        }
        // Runs after the bean is pushed, so the include shows the new value in the same pass.
        ViewDataBinding.executeBindingsOn(this.contentInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    private FormLayoutFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 and 3 are FrameLayouts and slot 4 is a TextView. The base class receives them
        // along with the include from slot 1 and a count of one observed local field.
        super(bindingComponent, view, 1, (FrameLayout) bindings[3], (FrameLayout) bindings[2], (TitleBarBinding) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the mapping tag from the root layout before setRootTag attaches this binding to
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
