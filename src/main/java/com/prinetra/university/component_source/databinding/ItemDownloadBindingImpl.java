/*
 * Builds the binding for source_item_download. One walk of the row's root fills a ten-slot array,
 * and nine of those views go to the parent constructor. The root LinearLayout stays private. The
 * layout has no variables or observed fields, so executeBindings only clears dirtyFlags. That flag
 * is shared by invalidateAll, executeBindings and hasPendingBindings, each under
 * synchronized(this).
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class ItemDownloadBindingImpl extends ItemDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // The root takes slot 0, so these nine ids use 1 to 9 and the array holds 10 entries.
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_progress_size, 3);
        viewsWithIds.put(R.id.layout_download_or_open, 4);
        // Under the id layout_progress is the view later cast to ProgressBar and exposed as
        // progressBar.
        viewsWithIds.put(R.id.layout_progress, 5);
        viewsWithIds.put(R.id.tv_progress, 6);
        viewsWithIds.put(R.id.tv_open, 7);
        viewsWithIds.put(R.id.tv_start_stop, 8);
        viewsWithIds.put(R.id.view_delete, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must match the highest index plus one, or mapBindings cannot place view 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Array slots are reordered to fit the parent's parameters. [1] becomes icon, [4]
            // downloadOrOpenLayout, [5] progressBar, [2] name, [7] openText, [6] progressText, [3]
            // progressSizeText, [8] startStopText and [9] deleteView.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after capture.
        this.rootLayout.setTag(null);
        
        // Records this binding on the row root, so rebinding a recycled row view returns this
        // instance.
        setRootTag(root);
        // Leaves one rebind pending at construction.
        invalidateAll();
    }

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has work pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables nothing is stored, and the method returns true.
    boolean variableSet = true;
        return variableSet;
}
@Override
public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The pass is scheduled after the flag write so that it sees pending work.
    requestRebind();
}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions, so the pass only resets the flag to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so false is always returned.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
