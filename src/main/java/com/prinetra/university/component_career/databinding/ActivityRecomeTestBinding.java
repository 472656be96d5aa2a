/*
 * Maps the inflated recommended-tests layout to typed fields. The static tables say which views to
 * find, mapBindings collects them into an array indexed by those tables, and the constructor casts
 * each slot into a field. The included title bar is a nested binding, so invalidation, pending
 * checks and binding passes all go to it; this class keeps no dirty state of its own.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_career.R;

/**
 * Binds career_activity_recome_test: a title bar and the list of recommended tests. No variables:
 * the screen fills both.
 */
public class ActivityRecomeTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the included title bar, 2 the recycler view; the same
        // count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the root (slot 0), the title_bar_bind layout is included and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1},
                new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityRecomeTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRecomeTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        titleBar = (TitleBarBinding) bindings[1];
        // Registering the title bar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(titleBar);
        recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Invalidates the nested title bar first so its own pass reruns, then schedules this
        // binding's pass, which hands off to it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(titleBar);
    }
}
