/*
 * Implements the expert-list binding. The constructor asks ViewDataBinding.mapBindings to collect
 * four views into slots 0 to 3. It hands slots 2 and 3 to the superclass fields and keeps the root
 * LinearLayout and the FrameLayout itself. The layout declares no variables, so the remaining
 * overrides only keep the dirty-flag bookkeeping: invalidateAll marks a rebind, and
 * executeBindings clears the flags without touching any view.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_consult.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ConsultExpertListBindingImpl extends ConsultExpertListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Slot numbers for views found by id. Slots 0 and 1 hold the LinearLayout and FrameLayout
        // read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.rv_chatList, 3);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final FrameLayout layoutList;

    public ConsultExpertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must cover the highest slot index, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ConsultExpertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HTSmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutList = (FrameLayout) bindings[1];
        this.layoutList.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Field initializers run after super() returns, so -1 marks everything dirty until
     * invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock as the setters. With nothing to apply,
        // one pass leaves hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
