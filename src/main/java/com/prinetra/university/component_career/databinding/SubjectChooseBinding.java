/*
 * Concrete binding for a layout whose root LinearLayout holds a name text, two choice
 * LinearLayouts, and a title and a description text for each choice. All of these are found by id
 * and passed to CareerItemMajorBySubjectBinding. It binds no variables and observes no fields. The
 * dirty mask only marks a pass as due: invalidateAll sets it to 1, and executeBindings resets it
 * to 0.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class SubjectChooseBinding extends CareerItemMajorBySubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the views' order here, with slot 0 the root, so seven ids need an
        // eight-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.layout_choose_1, 2);
        sViewsWithIds.put(R.id.tv_first_select, 3);
        sViewsWithIds.put(R.id.tv_first_select_desc, 4);
        sViewsWithIds.put(R.id.layout_choose_2, 5);
        sViewsWithIds.put(R.id.tv_next_select, 6);
        sViewsWithIds.put(R.id.tv_next_select_desc, 7);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public SubjectChooseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots in one walk of the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object item) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; only the mask resets.
            mDirtyFlags = 0;
        }
    }

    private SubjectChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: both choice layouts (slots 2 and 5)
        // come first, and tv_name (slot 1) comes fifth, so each index must stay matched to its
        // parameter.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending that only clears the mask.
        invalidateAll();
    }
}
