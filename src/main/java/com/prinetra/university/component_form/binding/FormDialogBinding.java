/*
 * Binds a dialog layout with no variables or binding expressions. The constructor maps the
 * inflated views into a four-slot array, hands the background view, list and close icon to the
 * parent class, and keeps the root LinearLayout itself. The dirty flag therefore only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.recyclerview.BaseRecyclerView;

public class FormDialogBinding extends FormDialogChosenUnivBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: view_bg fills slot 1,
        // rv_data slot 2 and iv_close slot 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public FormDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of size 4, placing each view by the id-to-slot
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private FormDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (BaseRecyclerView) bindings[2]
                , (View) bindings[1]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
