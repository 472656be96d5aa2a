/*
 * Binds a LinearLayout that contains an included title bar, which has its own child binding, and a
 * FrameLayout with id layout_fragment. The title bean is forwarded into that child binding. Dirty
 * bits are 0x1 for change events from the child, 0x2 for titleBean and 0x8 for a full refresh.
 * invalidateAll and hasPendingBindings both reach into the child, so the parent and the child
 * refresh together. executeBindings may first set the child's bean and then always runs the
 * child's pending bindings.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_form.FormCodes;

@SuppressWarnings("unchecked")
public class FragmentTitleBarBinding extends FormActivityUnivMajorListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized 3 to match the slot array, and the include named
        // title_bar_bind fills slot 1 with its layout taken from the common_work resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"title_bar_bind"},
                new int[]{1},
                new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // The R imported here belongs to common_work, so this module's id must be written out in
        // full.
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentTitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the title bar binding is field 0, which
        // is why onFieldChange handles case 0.
        super(bindingComponent, root, 1
                , (TitleBarBinding) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its own views are redrawn when executeBindings runs
        // it.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are 0, so anyone
        // waiting for bindings to settle also waits for the child.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (FormCodes.TITLE_BEAN == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        } else if (FormCodes.CLICK == variableId) {
            setTip((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTip(@Nullable com.prinetra.university.common_work.binding.ClickCallback Tip) {
        this.tip = Tip;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized (this) {
            // Bit 0x2 marks the bean as changed and is ORed in with any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title bar binding registered through the
                // constructor.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        // Only a whole-object change (FormCodes.ALL) sets bit 0x1 and returns true; any other
        // field id returns false, and no rebind is scheduled.
        if (fieldId == FormCodes.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        // The mask 0xa is the bean bit 0x2 plus the full-refresh bit 0x8; a child change alone
        // (0x1 & 0xa == 0) does not push the bean again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBarBinding.setTitleCommonBean(titleBean);
        }
        // This runs on every pass, so the child's own pending changes are applied in the same pass
        // as the parent's.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any lifecycle-aware observation inside it
        // follows the same owner as this binding.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleBean
        flag 3 (0x8L): null
    flag mapping end*/
}
