/*
 * Concrete binding that maps four views of its layout by id and passes them to
 * CareerItemArticleBinding; it has no variables or observed fields to bind. The constructor runs
 * mapBindings, passes the views up, tags the root and calls invalidateAll. After that the only
 * state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class ItemIconDescBindingImpl extends CareerItemArticleBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts placeholderBinding = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);

        sViewsWithIds.put(R.id.tv_desc, 2);

        sViewsWithIds.put(R.id.tv_type, 3);

        sViewsWithIds.put(R.id.tv_num, 4);

    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;

    public ItemIconDescBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the array size, the root plus four mapped views, and the null placeholder means
        // no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, placeholderBinding, sViewsWithIds));
    }
    private ItemIconDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 3, so tv_num goes before tv_type to match the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) finds this object.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views, so clearing the flags is the whole
            // binding pass and makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
