/*
 * Concrete binding for the menu dialog layout, whose root is a LinearLayout. It maps a
 * RecyclerView, two TextViews and a background View and hands them to its superclass. The layout
 * reads no variables, so dirtyFlags only marks that the first pass has not yet run, and
 * executeBindings just clears it without touching any view.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public class MenuDialogBinding extends DropdownMultiBtnPopupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_menu, 1);
        viewsWithIds.put(R.id.tv_reset, 2);
        viewsWithIds.put(R.id.tv_ensure, 3);
        viewsWithIds.put(R.id.view_bg, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // value not final
    private long dirtyFlags = -1;

    public MenuDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private MenuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tv_ensure (slot 3) before tv_reset (slot 2). Swapping these casts
        // would exchange the two text views in the superclass fields.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Every id is reported as accepted and the value is ignored, since the layout has no
        // variables to store.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, and it keeps hasPendingBindings true until executeBindings runs.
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
        // With no variables to push, a pass only resets the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
