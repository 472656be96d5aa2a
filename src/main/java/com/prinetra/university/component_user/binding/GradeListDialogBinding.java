/*
 * Concrete binding for the grade-choice dialog layout. It maps the root, the list and the cancel
 * view, and accepts the gradeItem variable. executeBindings applies nothing to the views, so a
 * pass just clears the dirty flag that invalidateAll set.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.DataBindingIds;
import com.prinetra.university.component_user.R;

public class GradeListDialogBinding extends ChooseGradeDialogBinding {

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
        // No layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // List in slot 1, cancel view in slot 2 and root in slot 0, out of 3.
        sViewsWithIds.put(R.id.rv_grade, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    public GradeListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GradeListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh. The only thing executeBindings does with it is clear it.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the gradeItem id is accepted. Other ids return false.
        if (DataBindingIds.gradeItem == variableId) {
            setGradeItem((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGradeItem(@Nullable ClickCallback GradeItem) {
        // Stores the callback without setting a dirty bit, notifying listeners or requesting a
        // rebind. Readers fetch it through getGradeItem.
        this.gradeItem = GradeItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
