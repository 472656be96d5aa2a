/*
 * Binds the major-group fragment's layout. mapBindings collects the root and four views (a
 * LinearLayout and three RecyclerViews) into a five-slot array, which the constructor casts by
 * index for the superclass. Setting titleCommonBean or calling invalidateAll sets dirty bit 0x1
 * and requests a rebind, and executeBindings clears the bit again.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

/**
 * The binding of R.layout.form_fragment_major_choose_group, in the form of the generated ones beside it: it finds the
 * views by their ids and keeps the variables that are set.
 */
public class MajorChooseGroupFragmentBindingImpl extends MajorChooseGroupFragmentBinding {
    /**
     * No layouts are included, so mapBindings works from view ids alone and hasPendingBindings
     * checks only the local flag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 follow the order of the constructor's casts: container, then first_list,
        // second_list and third_list as RecyclerViews. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.first_list, 2);
        sViewsWithIds.put(R.id.second_list, 3);
        sViewsWithIds.put(R.id.third_list, 4);
    }

    /**
     * All bits are set at construction, so the binding reports pending work until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public MajorChooseGroupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MajorChooseGroupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.LinearLayout) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.prinetra.university.component_form.BR.titleCommonBean == variableId) {
            setTitleCommonBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitleCommonBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
