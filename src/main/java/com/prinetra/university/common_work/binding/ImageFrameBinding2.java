/*
 * Binds a layout whose root is a FrameLayout holding one named ImageView, iv, which it gives to
 * the Indicator3Binding superclass. The public constructor collects the views by id into an array,
 * and the private constructor assigns them and requests the first rebind. With no variables or
 * observable fields, binding amounts to clearing the dirty flag set at construction.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class ImageFrameBinding2 extends Indicator3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * -1 sets all bits dirty before the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv, 1);
    }

    public ImageFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root and iv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 1 is the only view the superclass receives.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared and replaced by setRootTag, which associates this binding with
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues executeBindings through the library.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; there are no variables that would need more bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since the layout observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
