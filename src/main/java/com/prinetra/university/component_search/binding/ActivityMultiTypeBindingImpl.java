/*
 * Concrete binding for the search multi-type screen: it locates the layout's views once, hands
 * them to the abstract parent, and tracks a single dirty flag because the layout binds no
 * variables.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public class ActivityMultiTypeBindingImpl extends ActivityMultiTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the nine-slot array holds the root plus these eight views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.layout_search_main, 2);
        sViewsWithIds.put(R.id.layout_tab, 3);
        sViewsWithIds.put(R.id.titleTabLayout, 4);
        sViewsWithIds.put(R.id.layout_history_hot, 5);
        sViewsWithIds.put(R.id.layout_history, 6);
        sViewsWithIds.put(R.id.layout_hot, 7);
        sViewsWithIds.put(R.id.vpMain, 8);
    }

    /**
     * Starts with all bits set. invalidateAll replaces it with 1 and executeBindings clears it, so
     * hasPendingBindings stays true until the first binding pass has run.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMultiTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMultiTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments follow the parent constructor's order, not slot order: layoutHistory comes
        // from slot 6 and vpMain from slot 8, as the id map assigns.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (NestedScrollView) bindings[5]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (SearchView) bindings[1]
                , (SlidingTabLayout) bindings[4]
                , (ControlScrollViewPager) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view;
        // invalidateAll then requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        // There is nothing to write to views, so a binding pass only resets the dirty flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
