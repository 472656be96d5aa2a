/*
 * Binding for an expert case item whose single image is found by id. There are no variables:
 * setVariable rejects every id, hasPendingBindings always reports false, and executeBindings does
 * nothing, so any image content must be set on the public view field by the caller.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

/**
 * Concrete binding for vip_item_expert_case: one case picture of an expert. It binds no variables.
 */
public class ExpertCaseItemBindingImpl extends ExpertCaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image takes slot 1 of the bindings array; the root takes slot 0.
        sViewsWithIds.put(R.id.iv_expert_case, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public ExpertCaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExpertCaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no variable or dirty state exists to track.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only asks for a rebind; with an empty executeBindings, that pass changes nothing.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
