/*
 * Binds the statistics screen, whose only variable is the title bean; it forwards the bean to the
 * included title bar. setBean, or setVariable with its id, marks bit 0x1 and asks for a rebind,
 * and executeBindings then passes the bean down and runs the title bar's own pending bindings in
 * the same pass. invalidateAll and hasPendingBindings cover both this binding and the contained
 * title bar.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.RequestCodes;

/**
 * Fills career_activity_statistics_by_type: bean goes to the included title bar above the list.
 */
public class MajorStatisticsBindingImpl2 extends StatisticsByTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include found in slot 0, the root, is title_bar_bind and is stored at slot 1; with
        // recyclerView at slot 2, that makes the 3 slots mapBindings is asked for.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;
    /** Every bit set until the first binding pass. */
    private long mDirtyFlags = -1;

    public MajorStatisticsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MajorStatisticsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        titleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1];
        // Registers the title bar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation; bit 0x1 is the one setBean sets.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only RequestCodes.CODE_171 is accepted. A value that is not a TitleCommonBean fails the
        // cast with ClassCastException.
        if (RequestCodes.CODE_171 == variableId) {
            setBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean bean) {
        this.bean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_171);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 takes either bit. After setBean the flags are 0x1, after invalidateAll they
        // are 0x2, and both give a non-zero result, so the title bar gets the bean in both cases.
        // A null bean is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            titleBar.setTitleCommonBean(bean);
        }
        executeBindingsOn(titleBar);
    }
}
