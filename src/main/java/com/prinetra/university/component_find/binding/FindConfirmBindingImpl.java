/*
 * Fills the five view fields of DialogFindPushBinding from the views with ids tip1, close, tip2,
 * no and yes, and has no variables or expressions to evaluate. A static table maps each id to a
 * slot in the array that mapBindings fills, and the private constructor passes those slots to the
 * superclass. A single dirty bit marks a pending binding pass: invalidateAll sets it and asks for
 * a rebind, and executeBindings only clears it.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class FindConfirmBindingImpl extends  DialogFindPushBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids use slots 1 to 5 and mapBindings is asked
        // for six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.tip2, 3);
        sViewsWithIds.put(R.id.no, 4);
        sViewsWithIds.put(R.id.yes, 5);
    }
    /**
     * Starts with every bit set. The invalidateAll call in the constructor then replaces this with
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public FindConfirmBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FindConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count is 0 because nothing is observed. Slots are passed in the order 2, 4, 1, 3,
        // 5, that is close, no, tip1, tip2, yes, matching one ImageView followed by four
        // TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Locked because invalidateAll and executeBindings may touch the flags from different
        // threads.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and stores nothing, always reporting true.
        boolean variableSet = true;
        return variableSet;
    }
}
