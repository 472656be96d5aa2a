/*
 * Concrete binding for the list-with-more layout, where the HTSmartRefreshLayout is the root of
 * the tree. The constructor fills a four-slot array through mapBindings. Slot 0 is the root
 * refresh layout, slot 1 is a FrameLayout inside it, and slots 2 and 3 come from the id table. No
 * variables or observed fields exist, so the flag methods only record whether a rebind is pending.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class CollectListWithRecomeBindingImpl extends CollectListWithRecomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 2);
        // Ids take slots 2 and 3 because mapBindings gives slots 0 and 1 to the tagged views.
        sViewsWithIds.put(R.id.layout_more, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;
    public CollectListWithRecomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 covers indices 0 to 3; a new id entry must raise it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectListWithRecomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (HTSmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        // This must come after super, because refreshLayout is only assigned in the superclass
        // constructor.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
            // No variables are declared, so true is returned for any id and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
