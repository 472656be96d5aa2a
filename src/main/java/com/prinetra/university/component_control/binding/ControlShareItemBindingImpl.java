/*
 * Concrete binding for control_item_share that locates the eleven id-bearing views in one
 * mapBindings pass and hands them to the abstract parent. It tracks pending work in a dirty-flag
 * long guarded by synchronized(this). The bean variable is only stored: executeBindings clears the
 * flags and writes nothing to the views, so no view changes when the bean does.
 */
package com.prinetra.university.component_control.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_control.ControlIds;
import com.prinetra.university.component_control.R;

public class ControlShareItemBindingImpl extends ControlShareItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so this table fills
     * slots 1 to 11.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_batch, 1);
        sViewsWithIds.put(R.id.layout_li, 2);
        sViewsWithIds.put(R.id.tv_li, 3);
        sViewsWithIds.put(R.id.layout_wen, 4);
        sViewsWithIds.put(R.id.tv_wen, 5);
        sViewsWithIds.put(R.id.layout_mix, 6);
        sViewsWithIds.put(R.id.tv_mix, 7);
        sViewsWithIds.put(R.id.layout_mix_wuli, 8);
        sViewsWithIds.put(R.id.tv_mix_wuli, 9);
        sViewsWithIds.put(R.id.layout_mix_ls, 10);
        sViewsWithIds.put(R.id.tv_mix_ls, 11);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ControlShareItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the array size: the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ControlShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. For example,
        // layoutLi comes from slot 2, while tvBatch, passed sixth, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit ever set here; setBean adds no bit of its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if any properties are dirty.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the CODE_31 id is accepted, and any other id returns false. A value that is not a
        // ControlYearBean fails the cast with ClassCastException.
        if (ControlIds.CODE_31 == variableId) {
            setBean((com.prinetra.university.component_control.bean.ControlYearBean)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.component_control.bean.ControlYearBean Bean) {
        // Stores the reference only. No dirty bit, notification or rebind follows, unlike
        // setYearBean in ControlYearItemBinding.
        this.mBean = Bean;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit without touching any view.
            mDirtyFlags = 0;
        }
    }
}
