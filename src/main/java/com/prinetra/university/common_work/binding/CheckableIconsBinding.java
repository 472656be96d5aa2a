/*
 * Binds a layout whose root FrameLayout holds two ImageViews, one for the checked state and one
 * for the unchecked state, and hands both to the CommonIndicator2Binding parent. The layout has no
 * variables, so the dirty flag only records whether a binding pass is still due. invalidateAll
 * sets that flag and executeBindings clears it, each under the object's lock.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class CheckableIconsBinding extends CommonIndicator2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_checked, 1);
        sViewsWithIds.put(R.id.iv_uncheck, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1;

    public CheckableIconsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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

    private CheckableIconsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in sViewsWithIds; changing one without the other
        // yields a ClassCastException or the wrong view.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared first, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
