/*
 * Binds a tip layout that has no binding expressions: the root FrameLayout, a tip image and a
 * check text are found once and passed to the superclass. One dirty bit is the only state.
 * invalidateAll sets it while constructing, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.prinetra.university.common_work.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class TipCheckBindingImpl extends RaiseActivityTipBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps the tip image to slot 1 and the check text to slot 2; slot 0 holds the root
        // FrameLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_tip, 1);
        viewsWithIds.put(R.id.tv_check, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    // bits of the binding expressions that still need to be evaluated
    private long dirtyFlags = -1L;

    public TipCheckBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TipCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing the image and then the text matches both the slot order and the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag once mapBindings has placed it in the array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Nothing is bound here, so the scheduled pass only resets bit 0x1 to zero.
        invalidateAll();
    }

    /**
     * Returns whether any binding expressions are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Evaluates all binding expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
    /**
     * No observable fields are bound, so no field change is handled.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int index) {
        return false;
    }
    /**
     * Accepts any variable id; this layout binds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

}
