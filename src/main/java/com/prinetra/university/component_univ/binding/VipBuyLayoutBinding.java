/*
 * Binds a VIP purchase row with no variables and no observed fields. The static table maps seven
 * view ids to slots 1 to 7, and mapBindings adds the root as slot 0. The constructor casts all
 * eight slots and passes them to the superclass in that class's parameter order. A single flag bit
 * is set by invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_univ.R;

public class VipBuyLayoutBinding extends LayoutTipVip2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index and cast in the private constructor; for
        // example, slot 5 for view_flipper is cast to ViewFlipper.
        sViewsWithIds.put(R.id.match_linearlayout, 1);
        sViewsWithIds.put(R.id.buy_cl, 2);
        sViewsWithIds.put(R.id.activate_now, 3);
        sViewsWithIds.put(R.id.tv_cut_prices, 4);
        sViewsWithIds.put(R.id.view_flipper, 5);
        sViewsWithIds.put(R.id.tv_tips_one, 6);
        sViewsWithIds.put(R.id.rv_vip_icon, 7);
    }

    public VipBuyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private VipBuyLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The argument order follows the superclass constructor, not the slot numbers: slot 3
        // (activate_now) comes first and the root (slot 0) fourth. Three TextViews and two
        // LinearLayouts share types, so a reordered slot would still compile.
        super(bindingComponent, view, 0, (TextView) objects[3], (ConstraintLayout) objects[2], (LinearLayout) objects[1], (LinearLayout) objects[0], (RecyclerView) objects[7], (TextView) objects[4], (TextView) objects[6], (ViewFlipper) objects[5]);
        // layoutRight is a superclass field; clearing its tag removes the layout marker before
        // setRootTag stores this binding on the root.
        this.layoutRight.setTag(null);
        setRootTag(view);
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
            // A single bit covers the whole binding, as no field or child is tracked separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
