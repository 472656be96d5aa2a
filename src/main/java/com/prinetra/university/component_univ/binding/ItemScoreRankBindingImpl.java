/*
 * Binds the score-rank row layout: it locates a root LinearLayout and six TextViews and hands them
 * to MajorScoreContentBinding, with no included layouts and no variables. Its dirty flag only
 * records that a full invalidation is pending. executeBindings clears that flag without writing to
 * any view.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class ItemScoreRankBindingImpl extends MajorScoreContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1 is used, and invalidateAll sets it. The start value -1 is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static  {
        sIncludes = null;
        // Slot 0 is the root, and tv_name through tv_rank take slots 1 to 6, giving the count of 7
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_high, 3);
        sViewsWithIds.put(R.id.tv_average, 4);
        sViewsWithIds.put(R.id.tv_low, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
    }

    public ItemScoreRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemScoreRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order. After the root come average (slot
        // 4), high (3), low (5), name (1), num (2) and rank (6).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the tag mapBindings used to find the root layout, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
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
