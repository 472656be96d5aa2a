/*
 * Wires a LinearLayout-rooted layout to RecruitHeaderGroupBinding. mapBindings fills four slots:
 * the root at 0, and layout_header, tv_code and tv_mark at 1 to 3. The private constructor passes
 * slots 1 to 3 to the superclass in that same order. The binding carries no variables, so its
 * whole life is the dirty-flag cycle: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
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

public class HeaderMarkBindingImpl extends com.prinetra.university.component_univ.binding.RecruitHeaderGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_mark, 3);
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * Starting at -1 keeps hasPendingBindings true from construction until the first
     * executeBindings, since only zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public HeaderMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, and the rebind is requested after that lock is released.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
