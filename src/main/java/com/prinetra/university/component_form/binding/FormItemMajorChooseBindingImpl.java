/*
 * Builds a major-choice item from three included layouts, a title bar, a list and a bottom part,
 * found under the root by their layout names in slots 1 to 3. It has no variables of its own and
 * acts as a parent. It forwards invalidation, pending checks and execution to the three children,
 * always in the same order. Its own state is a single dirty bit.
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
 * The binding of R.layout.form_item_major_choose, in the form of the generated ones beside it: it finds the
 * views by their ids and the included layouts by their root tags and keeps the variables that are set.
 */
public class FormItemMajorChooseBindingImpl extends FormItemMajorChooseBinding {
    /**
     * Four slots: the root and the three includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The names, slot indexes and layout ids are parallel arrays. The first name goes into
        // slot 1 with the first layout, and so on, so their order must match.
        sIncludes.setIncludes(0, new String[] {"form_item_major_choose_common", "form_item_major_choose_group", "form_item_major_choose_special"}, new int[] {1, 2, 3}, new int[] {R.layout.form_item_major_choose_common, R.layout.form_item_major_choose_group, R.layout.form_item_major_choose_special});
        // The table is empty because every view below the root comes from an include.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Every bit is set at start, so the binding reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FormItemMajorChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormItemMajorChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three child bindings are cast from slots 1 to 3 in the same order as the includes
        // above.
        super(bindingComponent, root, 0,
            (com.prinetra.university.component_form.binding.MajorChooseCommonItemBinding) bindings[1],
            (com.prinetra.university.component_form.binding.MajorChooseGroupBinding) bindings[2],
            (com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Each include is registered as a child, so its rebind requests go through this binding.
        setContainedBinding(this.chooseTitleBar);
        setContainedBinding(this.chooseList);
        setContainedBinding(this.chooseBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children hold their own dirty flags, so each must be invalidated, or it would keep
        // showing old values.
        chooseTitleBar.invalidateAll();
        chooseList.invalidateAll();
        chooseBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work. Any one of them is enough for the parent to
        // need a pass.
        if (chooseTitleBar.hasPendingBindings()) {
            return true;
        }
        if (chooseList.hasPendingBindings()) {
            return true;
        }
        if (chooseBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset before the children run, so a change made during the pass marks the binding dirty
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children run in the same order in which they were invalidated.
        executeBindingsOn(chooseTitleBar);
        executeBindingsOn(chooseList);
        executeBindingsOn(chooseBottom);
    }
}
