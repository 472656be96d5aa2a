/*
 * Fills the view fields of FindDynamicDetailHeaderBinding from a tree with a LinearLayout root.
 * That root holds a FindTopicView, a FindLinkView, a content TextView, a FindImgShowView and a
 * time TextView. mapBindings scans the tree once into a six-slot array keyed by sViewsWithIds, and
 * the private constructor casts the slots into the parent constructor. The dirty flags, guarded by
 * this object's lock, are set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings; no variables are bound.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class FindDynamicItemBindingImpl extends FindDynamicDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow these ids in the order listed; slot 0 is the root.
        sViewsWithIds.put(R.id.item_topic, 1);
        sViewsWithIds.put(R.id.item_link, 2);
        sViewsWithIds.put(R.id.item_content, 3);
        sViewsWithIds.put(R.id.imgs, 4);
        sViewsWithIds.put(R.id.item_time, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FindDynamicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root slot + five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FindDynamicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: slot 4 (imgs) comes first, then
        // 3, 2 and 5, and slot 1 (item_topic) comes last. Each cast must match the view type in
        // the layout.
        super(bindingComponent, root, 0
            , (com.prinetra.university.component_find.ui.custom.FindImgShowView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.prinetra.university.component_find.ui.custom.FindLinkView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.prinetra.university.component_find.ui.custom.FindTopicView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No variables to bind; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
