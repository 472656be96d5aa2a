/*
 * Binds a layout whose root is a FrameLayout holding four named views: a title text, a tip text, a
 * recycler view and an agree text. The views go to the PermissionDeclareBinding superclass, and
 * the root stays in a private field. The public constructor maps views to array slots by id, the
 * private one unpacks them and requests the first rebind. No variables or observed fields exist,
 * so binding only clears the dirty flags.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public class PermissionListBinding extends PermissionDeclareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * -1 marks all bits dirty until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_perm_title, 1);
        sViewsWithIds.put(R.id.tv_perm_tip, 2);
        sViewsWithIds.put(R.id.rv_perm_list, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }

    public PermissionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PermissionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 3 (rv_perm_list), slot 4 (tv_agree), slot 2 (tv_perm_tip), slot 1 (tv_perm_title).
        // Swapping two TextView slots would still compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root tag read during mapping; setRootTag then links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which only resets the flags.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set; requestRebind is called after the lock is released.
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
        // No field is observed, so no change here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no expressions to evaluate, so clearing the flags is all there is to
            // do.
            mDirtyFlags = 0;
        }
    }
}
