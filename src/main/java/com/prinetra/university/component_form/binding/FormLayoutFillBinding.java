/*
 * Binds a layout whose included title bar is driven by one variable, a TitleCommonBean; the other
 * mapped views are only handed to the base class. Setting the bean marks a dirty bit and requests
 * a rebind. executeBindings later reads and clears the bits under the lock, and forwards the bean
 * to the title bar binding only when its bit or the invalidate-all bit is set. Changes reported by
 * the title bar itself arrive through onFieldChange and only mark a bit, and every pass also runs
 * the title bar's own bindings.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;

public class FormLayoutFillBinding extends FormActivityUnivChooseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the title bar reported a change, bit 2 means titleCommonBean was set, and bit 4
     * means invalidateAll. The field is read and written under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView1;

    static {
        sIncludedLayouts.setIncludes(1, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        // Maps view ids to slots 3 to 7 in the bindings array passed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.go_to_fill, 3);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_top_tips, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_top_tips2, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_warning, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.vp_data, 7);
    }

    public FormLayoutFillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludedLayouts, sViewsWithIds));
    }

    private boolean onTitleBarChanged(TitleBarBinding titleBarBinding, int fieldId) {
        // Only whole-object change notifications mark the bar dirty. Any other field id is
        // reported as not handled.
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
        // Pending work may still sit in the included title bar even when this binding's own flags
        // are clear.
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the titleCommonBean variable id is accepted. Other ids return false, telling the
        // caller that the variable does not belong to this layout.
        if (FormCodes.titleCommonBean != variableId) {
            return false;
        }
        setTitleCommonBean((TitleCommonBean) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the -1 set by the constructor with just the
            // invalidate-all bit. That bit still matches the mask of 6 in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field, and it is the included title bar.
        if (localFieldId != 0) {
            return false;
        }
        return onTitleBarChanged((TitleBarBinding) object, fieldId);
    }

    @Override // com.prinetra.university.component_form.binding.FormActivityUnivChooseBinding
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
        // Mask 6 covers bits 2 and 4. After setTitleCommonBean, 2 & 6 = 2, so the bean is pushed.
        // A title-bar change alone gives 1 & 6 = 0, so only the include's own bindings run.
        if ((dirtyFlags & 6) != 0) {
            this.toolbarInclude.setTitleCommonBean(titleCommonBean);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    private FormLayoutFillBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TitleBarBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ViewPager) bindings[7]);
        // Replaced by 4 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Clears the mapping tags from the bound views; setRootTag then tags the root with this
        // binding.
        this.rightLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
