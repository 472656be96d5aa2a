/*
 * Concrete binding for the info list layout. Three slots hold the root layout, the title bar
 * include and the FrameLayout body. Dirty bits: bit 0 is set by a whole change of the title bar,
 * bit 1 by setTitleBean and bit 2 by invalidateAll. executeBindings clears the bits under the
 * lock, pushes titleBean into the title bar when bit 1 or 2 is set, and always flushes the title
 * bar binding.
 */
package com.prinetra.university.component_spring.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.IntConstants;

public class SpringActivityInfoListBindingImpl extends SpringActivityInfoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 hosts the title_bar_bind include, and that include's binding lands in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
        viewsWithIds = new SparseIntArray();
        // The body FrameLayout sits in slot 2, which the constructor passes as infoListLayout.
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.layout_info_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SpringActivityInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private SpringActivityInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which observes titleBar, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with bit 2, which the 0x6 mask in executeBindings counts
            // as a title change.
            dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // titleBean is the only accepted variable; other ids return false.
        if (IntConstants.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            // Bit 1 marks a new titleBean; the rebind is scheduled, not run here.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0.
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change during the pass schedules a new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        // The mask 0x6 is bit 1 plus bit 2. After invalidateAll the bits are 0x4, and 0x4 & 0x6 =
        // 4, so the bean is pushed. A title bar change alone (0x1) gives 0, and the push is
        // skipped.
        if ((dirtyFlags & 0x0000000000000006L) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Always flushes the title bar, whatever the flags are.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
}
