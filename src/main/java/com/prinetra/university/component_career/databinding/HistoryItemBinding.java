/*
 * Binding for a list item whose root LinearLayout holds one image view and five text views, all
 * reached by id. It declares no variables and observes no fields. Its dirty mask only records
 * whether a binding pass is due: invalidateAll sets it to 1, and executeBindings clears it without
 * touching any view.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class HistoryItemBinding extends CareerItemTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the seven-entry array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_last_time, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_duration, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public HistoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
        // No observable fields are registered (count 0), so any change notice is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object item) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the mask makes hasPendingBindings return false
        // afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in a different order from their slots: slot 6 (tv_duration)
        // is passed second and slot 2 (tv_last_time) third, so each cast must follow the parameter
        // order, not the index.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll leaves the mask at 1, so the first pass runs once and clears it.
        invalidateAll();
    }
}
