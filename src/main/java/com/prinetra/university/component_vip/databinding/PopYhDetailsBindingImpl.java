/*
 * Maps the popup's seven views by id into the fields of its base class. It has no variables, so
 * its dirty word only records that an initial pass is pending: invalidateAll sets it to 0x1 and
 * executeBindings clears it without touching any view. hasPendingBindings therefore reports true
 * only between a rebind request and the next binding pass.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.component_vip.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import com.prinetra.university.component_vip.VipCodes;

/**
 * Concrete binding for pop_yh_details: its views are found by id.
 */
public class PopYhDetailsBindingImpl extends PopYhDetailsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // No included layouts, so only views found by id fill the slots.
        sIncludes = null;
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.fl_vip_pop, 1);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.fl_out, 2);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_close, 3);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.rv_detail, 4);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_product_name, 5);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_product_price, 6);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_true_price, 7);
    }

    private long dirtyFlags = -1L;

    public PopYhDetailsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: root at 0 and the seven views in 1 to 7, in the order of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopYhDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the root's tag and then lets setRootTag store this binding on it.
        root.setTag(null);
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
            // Bit 0x1 stands for a full rebind, which is the only kind this binding has.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Rejects every variable id, since the popup declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
