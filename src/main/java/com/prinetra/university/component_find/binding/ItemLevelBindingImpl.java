/*
 * Binds a layout whose views have the ids light_bg, period_img, level_name and close to
 * DialogUpExperienceLevelBinding. It maps them into five slots and passes four of them to the
 * parent constructor. The root ConstraintLayout is kept privately and its tag cleared. There are
 * no variables or bound expressions, so invalidateAll sets a single dirty bit and executeBindings
 * only resets it.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class ItemLevelBindingImpl extends DialogUpExperienceLevelBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices are the array positions read in the private constructor: light_bg is slot
        // 1, period_img 2, level_name 3 and close 4, with slot 0 being the root.
        sViewsWithIds.put(R.id.light_bg, 1);
        sViewsWithIds.put(R.id.period_img, 2);
        sViewsWithIds.put(R.id.level_name, 3);
        sViewsWithIds.put(R.id.close, 4);
    }

    public ItemLevelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 5 slots: the root plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private ItemLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent receives two TextViews, close then level_name, and then two ImageViews,
        // light_bg then period_img; renumbering the entries above means updating these indexes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag associates this binding with the root view, after the root's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings pass clears the flags, since the constructor
            // leaves bit 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, because no view values are bound here.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
