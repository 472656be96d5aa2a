/*
 * Binds the VIP dialog layout by mapping the root and four id-located views into five slots and
 * handing them to the parent. It declares no variables or observed fields. Its dirty mask only
 * marks the initial pass scheduled by invalidateAll, which executeBindings clears.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public class ProbVipShengxueDialogBindingImpl extends ProbVipShengxueDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout; these ids fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_min_money, 2);
        sViewsWithIds.put(R.id.btn_start_open, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    public ProbVipShengxueDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProbVipShengxueDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 3 is the button,
        // slot 1 the content container, slot 4 the close text and slot 2 the money text.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        mboundView0 = (RelativeLayout)bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding there.
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Assigns 0x1 instead of OR-ing, since one bit is enough when nothing else is tracked.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    protected void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
