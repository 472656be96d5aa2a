/*
 * Concrete binding for the major list item. It only finds and exposes views and binds no
 * variables. Its dirty flags exist only to mark a full invalidation, and a binding pass simply
 * clears them.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class ItemMajor2BindingImpl extends ItemMajor2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used, and it marks a full invalidation; -1 starts with every bit set.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 9 hold the named views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.major_name, 2);
        sViewsWithIds.put(R.id.layout_tip_1, 3);
        sViewsWithIds.put(R.id.tv_major_tip_1, 4);
        sViewsWithIds.put(R.id.tv_major_tip_2, 5);
        sViewsWithIds.put(R.id.layout_tip_2, 6);
        sViewsWithIds.put(R.id.tv_major_tip_single, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.view_blank_bottom, 9);
    }

    public ItemMajor2BindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next binding pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so a pass only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    private ItemMajor2BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The array is read by slot, not in order. For example, view_line is in slot 8 but is
        // passed as the last argument, after view_blank_bottom in slot 9.
        super(component, root, 0, (LinearLayout)bindings[1], (LinearLayout)bindings[3], (LinearLayout)bindings[6], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[7], (View)bindings[9], (View)bindings[8]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing the tag removes the marker the layout used during mapping.
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        this.invalidateAll();
    }
}
