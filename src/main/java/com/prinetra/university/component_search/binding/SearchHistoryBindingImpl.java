/*
 * Concrete binding for search_fragment_history. The constructor maps the views by id, passes them
 * to the base constructor and schedules a first rebind. A dirty-flag field ties invalidateAll,
 * executeBindings and hasPendingBindings together. executeBindings writes nothing and only resets
 * the flag.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public class SearchHistoryBindingImpl extends SearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids take slots 1 and 2. Slot 0 is the root, which the constructor passes on as
        // rootLayout.
        sViewsWithIds.put(R.id.iv_recent_clean, 1);
        sViewsWithIds.put(R.id.rv_zjcx, 2);
    }
    /**
     * -1 marks the binding as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public SearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // rootLayout is the base-class field filled from bindings[0]. Clearing its layout-time tag
        // before setRootTag lets the view carry this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted and nothing is kept.
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
