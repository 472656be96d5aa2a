/*
 * Binds match_item_toform with no data expressions. It maps the root FrameLayout and the iv
 * ImageView, hands the image to the base class, and its rebind pass only clears the dirty flags.
 * invalidateAll still schedules that pass, so hasPendingBindings stays true until the pass runs.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;

public class MatchItemToformBindingImpl extends MatchItemToformBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with id iv in slot 1 of the two-slot array; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.iv, 1);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public MatchItemToformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MatchItemToformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's public image field.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 0x1 set here is the only dirty state this binding ever has, and the first pass
        // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only zeroes the flags to end the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
