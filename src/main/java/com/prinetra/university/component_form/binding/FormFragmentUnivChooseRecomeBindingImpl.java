/*
 * Ties the recommend-choice screen's layout to its views. mapBindings walks the inflated tree once
 * and fills an eight-slot array. The constructor then hands the title, refresh layout, container,
 * tabs and pager to the superclass, together with the two included bindings. No variables are
 * bound, so the state is one dirty bit plus the dirty state of the two children. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to both children, so rebinding this
 * screen also rebinds the dialog and saver layouts.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * The binding of R.layout.form_fragment_univ_choose_recome, in the form of the generated ones beside it: it finds the
 * views by their ids and the included layouts by their root tags and keeps the variables that are set.
 */
public class FormFragmentUnivChooseRecomeBindingImpl extends FormFragmentUnivChooseRecomeBinding {
    /**
     * Slot 0 is the root. The two includes under it are found by their layout names and land in
     * slots 2 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps view ids to slots 1, 3, 5, 6 and 7. With the root and the two includes, all eight slots
     * of the array are filled.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"dialog_form_duokui_2", "form_layout_saver"}, new int[] {2, 4}, new int[] {R.layout.dialog_form_duokui_2, R.layout.form_layout_saver});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    /**
     * -1 sets every bit, so the binding counts as dirty from the start until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FormFragmentUnivChooseRecomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the slot numbers above, so the slot order and the superclass parameter
     * order must stay in step.
     */
    private FormFragmentUnivChooseRecomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (com.prinetra.university.common_work.binding.DuokuiDialogBinding) bindings[2],
            (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[3],
            (com.prinetra.university.component_form.binding.FormLayoutSaverBinding) bindings[4],
            (android.widget.FrameLayout) bindings[5],
            (com.google.android.material.tabs.TabLayout) bindings[6],
            (androidx.viewpager.widget.ViewPager) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registers each included binding as a child of this one, so rebind requests from it go
        // through this binding.
        setContainedBinding(this.duokuiDialog);
        setContainedBinding(this.layoutSaver);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children keep their own dirty flags, so they must be invalidated too, or their views
        // would keep old values.
        duokuiDialog.invalidateAll();
        layoutSaver.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs them.
        if (duokuiDialog.hasPendingBindings()) {
            return true;
        }
        if (layoutSaver.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist here, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so a change made during the pass marks
            // the binding dirty again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(duokuiDialog);
        executeBindingsOn(layoutSaver);
    }
}
