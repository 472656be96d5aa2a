/*
 * Binds the enroll-score item layout, whose only dynamic part is an included year header; this
 * binding holds no variables of its own. The constructor maps three view slots, hands the header
 * binding and two FrameLayouts to EnrollScoreContentBinding, and then invalidates. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on scoreHeader as well as on this binding's
 * flags. executeBindings clears the flags and then runs the header's pending bindings.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_univ.IntCodes;
import com.prinetra.university.component_univ.R;

public class ItemEnrollScoreBindingImpl extends EnrollScoreContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 is set when the header reports a CODE_0 change and 0x2 by invalidateAll. Nothing here
     * reads the individual bits, only whether the value is non-zero.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Three slots: 0 and 1 are the two FrameLayouts, and 2 is the binding of the layout
        // included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"univ_item_enroll_score_year"}, new int[] {2}, new int[] {R.layout.univ_item_enroll_score_year});
        sViewsWithIds = null;
    }

    public ItemEnrollScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEnrollScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, and its id 0 is the one onFieldChange handles.
        super(bindingComponent, root, 1
            , (ItemEnrollScoreYearBinding) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate both FrameLayouts, then tags the root
        // with this binding.
        this.layoutScoreLeft.setTag(null);
        this.layoutScoreRight.setTag(null);
        setRootTag(root);
        // 后续绑定在脏数据为非0时执行，调用此方法往上一层ViewDataBinding进行后续绑定或者监听生命周期
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so it rebinds its own views on the next pass.
        this.scoreHeader.invalidateAll();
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
        if (scoreHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner, so both observe against the same
        // lifecycle.
        scoreHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the header binding; any other id falls through and returns false.
            case 0 :
                return onChangeScoreYear((ItemEnrollScoreYearBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreYear(ItemEnrollScoreYearBinding ScoreYear, int fieldId) {
        // Only the CODE_0 field id marks this binding dirty. Returning true tells the library that
        // a rebind is needed.
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // 脏数据初始化为0，代表没有脏数据
        synchronized(this) {
            // No flag value is read, so clearing them is all this binding does before handing off
            // to the header.
            mDirtyFlags = 0;
        }
        // 执行被包含布局的绑定
        ViewDataBinding.executeBindingsOn(scoreHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
