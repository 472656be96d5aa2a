/*
 * Binds a row view rooted at a RelativeLayout to the four child views declared by
 * FormItemTabViewBinding, with no data variables behind them. The constructor collects the views
 * into a five-slot array, passes slots 1 to 4 up, tags the root and marks itself dirty.
 * executeBindings then only clears that mark, since no expression is bound.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class CheckRiskItemBinding extends FormItemTabViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, which is
        // why mapBindings is asked for five slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_line, 1);
        viewsWithIds.put(R.id.layout_content, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_num, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public CheckRiskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private CheckRiskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so slot 4 (tv_num) is
        // passed before slot 3 (tv_title).
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]
                , (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and discards the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
