/*
 * Concrete binding that maps a two-slot layout into the EnrollScoreHeaderBinding parent: a root
 * LinearLayout and a TextView with id tv_label. It binds no variables. invalidateAll marks the
 * single dirty bit and requests a rebind, and executeBindings only clears that bit, so the views
 * keep whatever the layout or the calling code sets.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class LabelItemBinding extends EnrollScoreHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_label goes to slot 1 and the root takes slot 0, which is why mapBindings is asked for
        // 2 slots.
        sViewsWithIds.put(R.id.tv_label, 1);
    }
    private long mDirtyFlags = -1L;
    public LabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is passed up as rootLayout, so this class keeps no root field of
        // its own.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the root's inflation tag before setRootTag links root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Every change is reported through this one bit, since there is nothing finer to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Pushes nothing into the views. Clearing the flag is what makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
