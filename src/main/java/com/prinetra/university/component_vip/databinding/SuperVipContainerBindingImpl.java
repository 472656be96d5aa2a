/*
 * Binds the container frame and its image, both found by id. It holds no variables or dirty state,
 * so every binding method is a no-op apart from requesting a rebind.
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
 * Concrete binding for vip_fragment_super_vip_container: the frame that hosts the expert page and
 * the floating activity image. It binds no variables.
 */
public class SuperVipContainerBindingImpl extends SuperVipContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 go to the container frame and the image; the root FrameLayout is slot 0.
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.iv_container_image, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public SuperVipContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, container frame and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SuperVipContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing here is ever marked dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Empty, because no layout expression exists to evaluate.
     */
    @Override
    protected void executeBindings() {
    }
}
