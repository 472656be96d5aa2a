/*
 * Builds the binding for source_fragment_download_list. One walk of the root fills a four-slot
 * array, and the RecyclerView and empty-state view from it go to the parent constructor. The root
 * LinearLayout and an inner FrameLayout stay private. The layout has no variables or observed
 * fields, so executeBindings only clears dirtyFlags. That flag is the single shared state:
 * invalidateAll raises it and hasPendingBindings tests it, all under synchronized(this).
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class FragmentDownloadListBindingImpl extends FragmentDownloadListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slots 0 and 1 are absent from this id map. They hold the root LinearLayout and the
        // container FrameLayout, which mapBindings places by their binding tags instead, so ids
        // start at 2.
        viewsWithIds.put(R.id.layout_empty, 2);
        viewsWithIds.put(R.id.rv_download_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout container;

    public FragmentDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers root, container, layout_empty and rv_download_list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // bindings[2] becomes layoutEmpty and bindings[3] becomes downloadList. The 0 tells
            // the base class that no observable fields are tracked.
            super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags on the two tagged views once they are captured, root first, then
        // container.
        this.rootLayout.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        
        // Attaches this binding to the root view so binding the same view again finds it.
        setRootTag(root);
        // Leaves one rebind pending from the start.
        invalidateAll();
    }

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // A non-zero value means executeBindings has not yet run since the last invalidateAll.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so nothing is stored, and any id returns true.
    boolean variableSet = true;
        return variableSet;
}
@Override
public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Scheduling comes after the flag write so the pending state is visible when the pass runs.
    requestRebind();
}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass just resets the flag to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With zero local fields registered there is never a change to react to, so false is
        // returned.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
