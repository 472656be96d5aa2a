/*
 * Ties the second recommend-choice screen's layout to its views. Seven slots hold the root, the
 * title text, the refresh layout, the included saver layout, a tab layout, a linear layout and a
 * pager. The included binding is kept as emptyStateBinding and is the only child. invalidateAll,
 * hasPendingBindings and executeBindings each handle their own dirty bit and then pass through to
 * that child. No variables are bound.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.ui.view.MyTabLayout;
import com.prinetra.university.component_form.ui.view.MyViewPager;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * The binding of R.layout.form_fragment_univ_choose_recome2, in the form of the generated ones beside it: it finds the
 * views by their ids and the included layouts by their root tags and keeps the variables that are set.
 */
public class FragmentUnivChooseRecome2BindingImpl extends FragmentUnivChooseRecome2Binding {
    /**
     * Seven slots: the root, five views by id and one include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The saver layout is placed in slot 3, between the id slots 2 and 4.
        sIncludes.setIncludes(0, new String[] {"form_layout_saver"}, new int[] {3}, new int[] {R.layout.form_layout_saver});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.linear_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    /**
     * All bits set at start so the binding is dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnivChooseRecome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentUnivChooseRecome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect MyTabLayout at tab_layout and MyViewPager at view_pager. A layout with
        // plain widgets there fails with a ClassCastException.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[2],
            (com.prinetra.university.component_form.binding.FormLayoutSaverBinding) bindings[3],
            (com.prinetra.university.component_form.ui.view.MyTabLayout) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (com.prinetra.university.component_form.ui.view.MyViewPager) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child keeps its own flags, so it must be invalidated too, or it would keep old
        // values.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs it.
        if (emptyStateBinding.hasPendingBindings()) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child runs after the parent's flag is reset, so a change it triggers marks the
        // parent dirty again.
        executeBindingsOn(emptyStateBinding);
    }
}
