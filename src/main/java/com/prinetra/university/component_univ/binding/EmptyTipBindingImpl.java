/*
 * Links a FrameLayout-rooted layout holding two ImageViews and three TextViews to the
 * VipTipBinding type it extends. mapBindings fills a six-slot array using the ids in
 * sViewsWithIds, and the private constructor hands slots 1 to 5 to the superclass and keeps slot 0
 * as the root. It then calls invalidateAll so that one binding pass is scheduled. That pass does
 * nothing but reset the flags, because setVariable keeps no value and no observable field is
 * registered.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class EmptyTipBindingImpl extends com.prinetra.university.component_univ.binding.VipTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_notOpen, 1);
        sViewsWithIds.put(R.id.tipTv_empty, 2);
        sViewsWithIds.put(R.id.iv_time_limit, 3);
        sViewsWithIds.put(R.id.tipBtn_empty, 4);
        sViewsWithIds.put(R.id.tipTv_empty_bottom, 5);
    }

    @NonNull
    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;

    public EmptyTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EmptyTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in slot order 1, 3, 4, 2, 5, not in the order of
        // sViewsWithIds, so changing either side means reworking these indexes; a cast that does
        // not match the view type at that id throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[5]);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
