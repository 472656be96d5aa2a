/*
 * Concrete binding for the my-children layout. The constructor maps 5 slots: the root LinearLayout
 * in 0, a FrameLayout in 1, the included title bar in 2, the refresh layout in 3 and the list in
 * 4. It then calls invalidateAll for the first pass. setTitleBean sets dirty bit 1 and requests a
 * rebind, and executeBindings clears the flags under the lock and forwards the bean to the title
 * bar. Invalidation, pending checks and the lifecycle owner all reach the title bar as well.
 */
package com.prinetra.university.component_children.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Dirty bit 1 means titleBean changed. Bit 2 is the value invalidateAll() sets.
 */
public class MyChildrenActivityBindingImpl extends MyChildrenActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write of mDirtyFlags happens inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * This field is used only in the constructor, to clear the FrameLayout's tag.
     */
    @NonNull
    private final FrameLayout contentFrame;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final TitleBarBinding titleBarBinding;

    static {
        // 5 is the slot count and must equal the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts jVar = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = jVar;
        // The title bar is included under the root in slot 0, and its binding goes to slot 2.
        jVar.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // refresh_view maps to slot 3 and rv_data to slot 4, matching the casts to
        // HTSmartRefreshLayout and RecyclerView.
        sparseIntArray.put(com.prinetra.university.component_children.R.id.refresh_view, 3);
        sparseIntArray.put(com.prinetra.university.component_children.R.id.rv_data, 4);
    }

    public MyChildrenActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent lVar, @NonNull View view) {
        this(lVar, view, ViewDataBinding.mapBindings(lVar, view, 5, sIncludes, sViewsWithIds));
    }

    private MyChildrenActivityBindingImpl(androidx.databinding.DataBindingComponent lVar, View view, Object[] objArr) {
        // localFieldCount 0 means there are no observed fields, so onFieldChange returns false.
        super(lVar, view, 0, (HTSmartRefreshLayout) objArr[3], (RecyclerView) objArr[4]);
        // Starts with every bit on; invalidateAll at the end replaces this with 2.
        this.mDirtyFlags = -1;
        TitleBarBinding titleBarBinding = (TitleBarBinding) objArr[2];
        this.titleBarBinding = titleBarBinding;
        setContainedBinding(titleBarBinding);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[1];
        this.contentFrame = frameLayout;
        frameLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the child makes the title bar rebind all of its own fields on the next
        // pass.
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True when this binding's flags are non-zero or the title bar still has work pending.
        return this.titleBarBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ResourceCodes.code171 is taken; any other id returns false.
        if (com.prinetra.university.component_children.ResourceCodes.code171 != variableId) {
            return false;
        }
        setTitleBean((TitleCommonBean) variable);
        return true;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the change under the same id used by setVariable.
        notifyPropertyChanged(com.prinetra.university.component_children.ResourceCodes.code171);
        // Merges repeated calls into one executeBindings pass instead of binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleCommonBean bean = this.titleBean;
        // Mask 3: after construction flags are 2, so the first executeBindings() pushes even a null bean. Later
        // passes push only after setTitleBean or invalidateAll() sets a bit.
        if ((dirtyFlags & 3) != 0) {
            this.titleBarBinding.setTitleCommonBean(bean);
        }
        // Runs every pass so that work pending only inside the title bar is still applied.
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }
}
