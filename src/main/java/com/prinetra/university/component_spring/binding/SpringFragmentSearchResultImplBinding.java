/*
 * Binds a search-result fragment layout that has no variables and no observed fields. The root
 * refresh layout, an inner FrameLayout and the result RecyclerView are mapped into three slots.
 * invalidateAll sets a single dirty bit, and executeBindings only clears it.
 */
package com.prinetra.university.component_spring.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_spring.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SpringFragmentSearchResultImplBinding extends SpringFragmentSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =  null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only the RecyclerView is looked up by id, into slot 2. The root takes slot 0, and the
        // frame, which has no id entry here, fills slot 1 during mapping.
        VIEW_IDS.put(R.id.rv_result, 2);
    }
    @NonNull
    private final FrameLayout frameLayout;

    private long mDirtyFlags = -1L;
    public SpringFragmentSearchResultImplBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private SpringFragmentSearchResultImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (HTSmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // The refresh layout is the root view. Its mapping tag and the frame's tag are cleared,
        // and setRootTag then lets the root lead back to this binding.
        this.refreshLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit 0x1 keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound, so a pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
