/*
 * Binds a layout made of the shared title bar and the child_grade_class_selector layout, both
 * included under the root LinearLayout. It extends SelectGradeClassActivityBinding, passing the
 * included GradeClassSelectorBinding up and keeping the TitleBarBinding itself. setTitleBean
 * writes the inherited titleBean field and sets bit 1, a whole-object change in the selector sets
 * bit 0, and invalidateAll sets bit 2. executeBindings pushes the bean into the title bar when bit
 * 1 or bit 2 is set, then runs both nested bindings.
 */
package com.prinetra.university.component_children.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.ResourceCodes;

public class TitleGradeClassSelectorBindingImpl extends SelectGradeClassActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the title bar include at 1 and the
        // child_grade_class_selector include at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly under the root (index 0); the constructor reads their slots 1
        // and 2.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind", "child_grade_class_selector"},
            new int[] {1, 2}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind,
                R.layout.child_grade_class_selector});
        // No plain views are looked up by id; everything beyond the root comes from the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TitleBarBinding titleBar;

    public TitleGradeClassSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleGradeClassSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, which watches the
        // GradeClassSelectorBinding.
        super(bindingComponent, root, 1
            , (GradeClassSelectorBinding) bindings[2]
            );
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes the title bar route its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh flag and sits inside mask 0x6, so the title bean is
                // reapplied.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated along with this one, so neither keeps stale views.
        titleBar.invalidateAll();
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only titleBean is accepted; any other id leaves state untouched and returns false.
            if (ResourceCodes.titleBean == variableId) {
                setTitleBean((TitleCommonBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        // Writes the inherited titleBean field, which executeBindings reads back under the same
        // name.
        titleBean = TitleBean;
        synchronized(this) {
            // Bit 1 marks a new bean; 0x2 & 0x6 is nonzero, so the next pass pushes it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners before requesting the rebind.
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.titleBean);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGradeClassSelector((GradeClassSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradeClassSelector(GradeClassSelectorBinding GradeClassSelector, int fieldId) {
        // Only a whole-object change of the selector sets bit 0 and returns true to ask for a
        // rebind.
        if (fieldId == ResourceCodes.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so updates during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        // Example: a selector change sets only 0x1, and 0x1 & 0x6 is 0, so the title bar is not
        // re-fed, but both nested bindings still execute below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
        // Runs after the title bar, so both nested bindings finish in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings share this binding's lifecycle owner.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
