/*
 * Binds the major-choosing screen's layout. The constructor has mapBindings collect the root,
 * eight views by id and three included layouts into a 12-slot array, casts each slot for the
 * superclass and registers the included bindings as children. Setting titleCommonBean or calling
 * invalidateAll marks bit 0x1 dirty and requests a rebind. executeBindings then clears the bit,
 * hands the bean to titleBarInclude and runs the included bindings' own passes.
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
 * The binding of R.layout.form_activity_major_choose, in the form of the generated ones beside it: it finds the
 * views by their ids and the included layouts by their root tags and keeps the variables that are set.
 */
public class MajorChooseActivityBindingImpl extends MajorChooseActivityBinding {
    /**
     * Twelve slots: the root is at 0 and indexes run from 1 to 11. The same count goes to
     * mapBindings, and every index in the static block must stay below it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes hang off the root (slot 0). Each is found by its tag and its binding is
        // stored at the matching index: title_bar_bind in 11, form_layout_detail_base in 4 and
        // form_layout_saver in 10, the slots the constructor casts to those binding types.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind", "form_layout_detail_base", "form_layout_saver"}, new int[] {11, 4, 10}, new int[] {R.layout.title_bar_bind, R.layout.form_layout_detail_base, R.layout.form_layout_saver});
        // Maps each view id to its slot. For example, R.id.app_bar goes to slot 1, which the
        // constructor casts to AppBarLayout. Slots 4, 10 and 11 are missing here because the
        // includes fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.collapse_icon, 3);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.major_container, 7);
        sViewsWithIds.put(R.id.chosen_container, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * After that, only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public MajorChooseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MajorChooseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.google.android.material.appbar.AppBarLayout) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[3],
            (com.prinetra.university.component_form.binding.FormLayoutDetailBaseBinding) bindings[4],
            (android.widget.FrameLayout) bindings[5],
            (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6],
            (android.widget.FrameLayout) bindings[7],
            (android.widget.FrameLayout) bindings[8],
            (android.widget.FrameLayout) bindings[9],
            (com.prinetra.university.component_form.binding.FormLayoutSaverBinding) bindings[10],
            (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Registers the included bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarInclude);
        setContainedBinding(this.searchBarInclude);
        setContainedBinding(this.titleBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbarInclude.invalidateAll();
        searchBarInclude.invalidateAll();
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (searchBarInclude.hasPendingBindings()) {
            return true;
        }
        if (titleBarInclude.hasPendingBindings()) {
            return true;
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
        // The bean is passed on every pass, not only when the bit was set, and this happens before
        // the included bindings execute.
        titleBarInclude.setTitleCommonBean(titleCommonBean);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(searchBarInclude);
        executeBindingsOn(titleBarInclude);
    }
}
