/*
 * Passes a ConstraintLayout, two LinearLayouts and six TextViews from a major row layout to
 * SpringModifyMajorBinding, and binds no variables. Construction maps the views, clears the root's
 * binding tag, attaches this binding to the root and schedules one pass. executeBindings only
 * resets the dirty flag, so hasPendingBindings is false after it runs.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class VipMajorBinding extends SpringModifyMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The nine children are found by resource id. Only the root at index 0 is tagged.
        sViewsWithIds.put(R.id.cl_major_bg, 1);
        sViewsWithIds.put(R.id.ll_major_group, 2);
        sViewsWithIds.put(R.id.tv_zydm, 3);
        sViewsWithIds.put(R.id.tv_major_name, 4);
        sViewsWithIds.put(R.id.ll_vip_major, 5);
        sViewsWithIds.put(R.id.tv_major_zs, 6);
        sViewsWithIds.put(R.id.tv_major_money, 7);
        sViewsWithIds.put(R.id.tv_major_year, 8);
        sViewsWithIds.put(R.id.tv_choose, 9);
    }
    @NonNull
    private final LinearLayout rootLayout8;

    private long mDirtyFlags = -1L;
    public VipMajorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root and indices 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipMajorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class, not the index. It starts with cl_major_bg at index 1
        // but passes tv_choose at index 9 before tv_major_money at index 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );


        this.rootLayout8 = (LinearLayout) bindings[0];
        this.rootLayout8.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used.
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since nothing is bound to these views here.
            mDirtyFlags = 0;
        }
    }
}
