/*
 * Holds the views of a group-title row: a title text and a count text under a root linear layout,
 * with no bound variables. The constructor maps three slots, passes the count view (slot 2) and
 * then the title view (slot 1) to the base, and requests one rebind. setVariable accepts every id
 * without storing anything. executeBindings only zeroes the dirty flags.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public class MajorGroupTitleBindingImpl extends FormItemSearchUnivBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is tv_title and slot 2 is tv_major_num. The base constructor takes them in the
        // reverse order.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_major_num, 2);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;

    public MajorGroupTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root linear layout at 0 plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MajorGroupTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means this binding observes no local fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; executeBindings() clears it without touching views.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether bindings are pending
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true even for ids this layout does not declare, and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only lets hasPendingBindings report false; no text is set from here.
            mDirtyFlags = 0;
        }
    }
}
