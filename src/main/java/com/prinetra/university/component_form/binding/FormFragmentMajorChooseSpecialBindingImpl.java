/*
 * Binds the special major-choice fragment layout, whose only view with an id is the major list.
 * The constructor maps it into a two-slot array, hands it to the base class and schedules a first
 * rebind. The one variable, titleBean, can be set by id or by its setter, which marks the dirty
 * bit and requests a rebind. executeBindings just clears that bit.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

/**
 * The binding of R.layout.form_fragment_major_choose_special, in the form of the generated ones beside it: it finds the
 * views by their ids and keeps the variables that are set.
 */
public class FormFragmentMajorChooseSpecialBindingImpl extends FormFragmentMajorChooseSpecialBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.major_list, 1);
    }

    private long mDirtyFlags = -1L;

    public FormFragmentMajorChooseSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root view and index 1 the major list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FormFragmentMajorChooseSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings even before any variable
        // is set.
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
            // True from construction or any setTitleBean call until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than titleBean is refused with false, and a value of the wrong type under
        // this id throws ClassCastException at the cast.
        if (com.prinetra.university.component_form.BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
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
