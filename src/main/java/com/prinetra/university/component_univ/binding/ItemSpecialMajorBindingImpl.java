/*
 * Binds the special-major item layout: a root FrameLayout and one TextView, with no includes and
 * no variables. The constructor locates both views, tags the root and invalidates. executeBindings
 * only clears the single dirty bit, so a rebind writes nothing to the TextView.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class ItemSpecialMajorBindingImpl extends ItemSpecialMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout root;
    /**
     * Only bit 0x1 is used, set by invalidateAll; the start value -1 is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_major, 1);
    }

    public ItemSpecialMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the tv_major TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpecialMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then tags the root with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // 后续绑定在脏数据为非0时执行，调用此方法往上一层ViewDataBinding进行后续绑定或者监听生命周期
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // 后续绑定在脏数据为非0时执行，调用此方法往上一层ViewDataBinding进行后续绑定或者监听生命周期
         requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field id exists to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // 脏数据初始化为0，代表没有脏数据
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
