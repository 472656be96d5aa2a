/*
 * Concrete binding for a layout whose root is a FrameLayout holding one image with id emotion_img.
 * It binds no variables, so its only work is tracking whether a rebind is pending. The public
 * constructor has ViewDataBinding.mapBindings fill a two-slot array, with slot 0 for the root and
 * slot 1 for the image. The private constructor hands the image to the parent, clears the root's
 * tag and calls invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings
 * later resets the flag to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class EmotionBindingImpl extends DialogEmotionShowBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdsArray = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. The methods below read and write it only inside
     * synchronized(this).
     */
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;

    // View id -> index in the mapped bindings array
    static {
        viewIdsArray.put(R.id.emotion_img, 1);
    }

    public EmotionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 2 must exceed the highest index in viewIdsArray, which is 1, because slot 0 is
        // taken by the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdsArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private EmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // -1 sets every bit at first; invalidateAll below then replaces it with 1 and schedules
        // the first rebind.
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
