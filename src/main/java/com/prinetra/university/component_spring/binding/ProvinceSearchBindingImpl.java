/*
 * Concrete binding for the province search layout. Its own state is only a dirty-flag word, and
 * most work is forwarded to the included searcher binding. Invalidation, pending-binding checks,
 * lifecycle owner changes and binding execution all reach the searcher as well. Local field slot 0
 * observes the searcher, so a change it reports marks this binding dirty.
 */
package com.prinetra.university.component_spring.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.component_spring.IntConstants;

public class ProvinceSearchBindingImpl extends ProvinceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the root at index 0 includes common_searcher_bind, whose binding
        // mapBindings stores in slot 1. The province text view id fills slot 2, so there are 3
        // slots in all.
        sIncludes.setIncludes(
                0
                , new String[]{"common_searcher_bind"}
                , new int[]{1}
                , new int[]{R.layout.common_searcher_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_myProvince, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ProvinceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProvinceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange uses it to observe the searcher.
        super(bindingComponent, root, 1
                , (CommonSearcherBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Indicates if the layout or the included searcher has bindings
     * that have not been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searcher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates any flags that were previously set
     * and then requests a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the searcher too makes a full refresh reach the included layout, not just
        // this binding's flags.
        searcher.invalidateAll();
        requestRebind();
    }

    /**
     * 处理对应的值在指定的key上发生了变化
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearcherChanged((CommonSearcherBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSearcherChanged(CommonSearcherBinding Searcher, int fieldId) {
        switch (fieldId) {
            case IntConstants.all: {
                synchronized (this) {
                    // A change reported with the IntConstants.all id sets bit 0 and returns true,
                    // so the change counts as handled. Any other id returns false and leaves the
                    // flags unchanged.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps LiveData observed by the searcher's bindings tied to the
        // same lifecycle as this layout.
        searcher.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 处理数据发生改变的时候需要做哪些操作予以显示
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because this layout binds no values of its
            // own; only the searcher's bindings are run.
            mDirtyFlags = 0;
        }
        // 执行包含的 searcher 布局中的绑定
        ViewDataBinding.executeBindingsOn(this.searcher);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
