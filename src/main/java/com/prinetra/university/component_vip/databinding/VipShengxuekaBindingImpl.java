/*
 * Maps the vip_new_shengxueka views into the parent's final fields and keeps the root
 * LinearLayoutCompat for itself. The layout binds no data, so setVariable, onFieldChange and
 * executeBindings do no view work. The only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public class VipShengxuekaBindingImpl extends VipShengxuekaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id a fixed slot from 1 to 11; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips_one, 1);
        sViewsWithIds.put(R.id.rv_vip_icon, 2);
        sViewsWithIds.put(R.id.cl_vip, 3);
        sViewsWithIds.put(R.id.ll_open_vip, 4);
        sViewsWithIds.put(R.id.tv_tips_two, 5);
        sViewsWithIds.put(R.id.rv_vip_open, 6);
        sViewsWithIds.put(R.id.tv_vip_yh, 7);
        sViewsWithIds.put(R.id.iv_detail_img, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.cl_question, 10);
        sViewsWithIds.put(R.id.tv_service_hint, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x1; executeBindings resets it to
     * zero.
     */
    private long dirtyFlags = -1L;
    public VipShengxuekaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VipShengxuekaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not argument order: for example banner is slot 9 and
        // tipsOneText slot 1.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root is not passed to the parent; it is kept here only so its binding tag can be
        // cleared.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because only a full refresh is tracked.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending state is cleared
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until invalidateAll is
            // called again.
            this.dirtyFlags = 0;
        }
    }
}
