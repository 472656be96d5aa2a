/*
 * Binds a layout of two buttons inside a root LinearLayout and declares no variables. The
 * constructor maps the root and both buttons, and each binding pass only clears the dirty flag
 * because there is nothing to apply.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_user.R;

public class ChooseGradeButtonsBinding extends UserActivityTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    static {
        // The layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Buttons go to slots 1 and 2 and the root to slot 0, out of 3 slots.
        sViewsWithIds.put(R.id.btn_choose_grade, 1);
        sViewsWithIds.put(R.id.btn_choose_kq, 2);
    }

    public ChooseGradeButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooseGradeButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit in use. It marks a full refresh, which executeBindings just clears.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings reports
            // false.
            this.dirtyFlags = 0;
        }
        // no bindings
    }
}
