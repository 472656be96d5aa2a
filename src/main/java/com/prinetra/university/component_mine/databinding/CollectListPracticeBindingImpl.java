/*
 * Concrete binding for the practice-list layout that finds its views in one pass and holds no
 * bindable data. The constructor calls mapBindings to fill a five-slot array. Slots 0 and 1 hold
 * the tagged root LinearLayout and the inner FrameLayout, and slots 2 to 4 come from the id table.
 * Only the id-mapped views go to the superclass. The dirty-flag methods just track whether a
 * rebind is pending, and executeBindings clears that flag.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.CommonChooserView;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class CollectListPracticeBindingImpl extends CollectListPracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 0 and 1 belong to
        // tagged views, so the ids start at 2.
        sViewsWithIds.put(R.id.chooser_subject, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout layoutFrame;
    private long mDirtyFlags = -1L;
    public CollectListPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must exceed the highest slot index used, which is 4, or mapBindings
        // has no room for rv_data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollectListPracticeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonChooserView) bindings[2]
            , (HTSmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view, so the tag is free again.
        this.rootLayout.setTag(null);
        this.layoutFrame = (FrameLayout) bindings[1];
        this.layoutFrame.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Replaces the initial -1L with 1L and schedules the first executeBindings, which then
        // resets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flag is what makes hasPendingBindings return
            // false afterward.
            mDirtyFlags = 0;
        }
    }
}
